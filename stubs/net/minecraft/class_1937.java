// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 {
	public enum class_7867 { field_40888, field_40889, field_40890, field_40891 }

	public record Explosion(class_1297 source, double x, double y, double z, float power, class_7867 type) {}

	private final class_5321<class_1937> dimension;
	private final boolean client;
	private final Map<class_2338, class_2680> blocks = new HashMap<>();
	public final List<class_1297> entities = new ArrayList<>();
	public final List<Explosion> explosions = new ArrayList<>();

	public class_1937(class_2960 dimension, boolean client) {
		this.dimension = new class_5321<>(class_2960.method_60655("minecraft", "dimension"), dimension);
		this.client = client;
	}

	public boolean method_8608() { return client; }
	public class_5321<class_1937> method_27983() { return dimension; }
	public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.field_10124.method_9564()); }
	public void method_8501(class_2338 pos, class_2680 state) { blocks.put(pos, state); }
	public void method_8649(class_1297 entity) { entities.add(entity); }

	/**
	 * Explosions are only recorded here; Minecraft's also harm entities and blocks.
	 */
	public void method_8437(class_1297 source, double x, double y, double z, float power, class_7867 type) { explosions.add(new Explosion(source, x, y, z, power, type)); }
	/**
	 * Plays nothing here, unlike Minecraft's world.
	 */
	public void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {}
	public void method_43128(class_1657 player, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {}
}
