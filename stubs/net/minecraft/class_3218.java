// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3218 extends class_1937 {
	public final List<class_3222> players = new ArrayList<>();

	public class_3218(class_2960 dimension) { super(dimension, false); }

	public List<class_3222> method_18456() { return players; }
	/**
	 * Does nothing here, unlike Minecraft's world.
	 */
	public void method_65096(class_2394 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {}
}
