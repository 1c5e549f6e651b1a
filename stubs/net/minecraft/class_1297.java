// Stand-in for Minecraft's Entity.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
	private final UUID uuid = UUID.randomUUID();
	public double x, y, z;
	public class_243 velocity = new class_243(0, 0, 0);
	public float yaw, pitch;
	public boolean sneaking, field_5976, field_64356;
	public double field_6017;

	/**
	 * The world is discarded here, while Minecraft's Entity keeps it.
	 */
	public class_1297(class_1937 world) {}

	public double method_23317() { return x; }
	public double method_23318() { return y; }
	public double method_23321() { return z; }
	public double method_23320() { return y + 1.62; }
	public UUID method_5667() { return uuid; }
	public boolean method_5715() { return sneaking; }
	public float method_36454() { return yaw; }
	public float method_36455() { return pitch; }

	public void method_5814(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public class_2338 method_24515() { return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }

	public class_243 method_5720() {
		double yawRadians = Math.toRadians(yaw), pitchRadians = Math.toRadians(pitch);
		return new class_243(-Math.sin(yawRadians) * Math.cos(pitchRadians), -Math.sin(pitchRadians), Math.cos(yawRadians) * Math.cos(pitchRadians));
	}

	public void method_18800(double x, double y, double z) { velocity = new class_243(x, y, z); }
	public void method_5762(double x, double y, double z) { method_18800(velocity.field_1352 + x, velocity.field_1351 + y, velocity.field_1350 + z); }
}
