// Stand-in for Minecraft's GlobalPos.
package net.minecraft;

import com.mojang.serialization.Codec;

public record class_4208(class_5321<class_1937> comp_2207, class_2338 comp_2208) {
	/**
	 * These codecs have no behaviour, unlike Minecraft's.
	 */
	public static final Codec<class_4208> field_25066 = new Codec<>() {};
	public static final class_9139<Object, class_4208> field_48451 = new class_9139<>() {};

	public static class_4208 method_19443(class_5321<class_1937> dimension, class_2338 pos) { return new class_4208(dimension, pos); }
}
