// Stand-in for Minecraft's SoundEvents.
package net.minecraft;

public class class_3417 {
	public static final class_6880<class_3414> field_15152 = new class_6880<>(new class_3414());
	/**
	 * These sound events are bare and unregistered, unlike the game's registered ones.
	 */
	public static final class_3414 field_23118 = new class_3414(), field_14890 = new class_3414(), field_14879 = new class_3414(),
		field_14970 = new class_3414(), field_15102 = new class_3414();
}
