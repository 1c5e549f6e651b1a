// Stand-in for Minecraft's ServerPlayerEntity.
package net.minecraft;

import java.util.Set;

public class class_3222 extends class_1657 {
	public class_3222(class_3218 world) {
		super(world);
		// Minecraft's constructor does not add the player to the world; this one does.
		world.players.add(this);
	}

	public boolean method_48105(class_3218 world, double x, double y, double z, Set<?> flags, float yaw, float pitch, boolean resetCamera) {
		method_5814(x, y, z);
		this.yaw = yaw;
		this.pitch = pitch;
		return true;
	}
}
