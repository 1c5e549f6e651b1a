// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_1309 extends class_1297 {
	public final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
	public float health = 20;

	public class_1309(class_1937 world) { super(world); }

	public class_1799 method_6118(class_1304 slot) { return equipment.getOrDefault(slot, new class_1799(null)); }
	public class_1799 method_6047() { return method_6118(class_1304.field_6173); }

	// A point of health for each block fallen past 3.
	public boolean method_5747(double fallDistance, float damageMultiplier, class_1282 source) {
		// The source goes unused here, while Minecraft's applies the damage through it.
		int damage = (int) Math.ceil((fallDistance - 3) * damageMultiplier);
		if (damage <= 0) {
			return false;
		}
		health -= damage;
		return true;
	}
}
