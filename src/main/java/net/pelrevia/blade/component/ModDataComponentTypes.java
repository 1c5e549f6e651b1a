/*
 * Registers the two data components that the items keep on their stacks: an integer heat level for
 * the crucible and a position for the brand's mark. Both are registered in static initializers
 * under the mod's namespace, and ModDataComponentTypes.register only exists to trigger that.
 */
package net.pelrevia.blade.component;

import com.mojang.serialization.Codec;

import net.pelrevia.blade.PelreviaBlade;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4208;
import net.minecraft.class_7923;
import net.minecraft.class_9135;
import net.minecraft.class_9331;

public class ModDataComponentTypes {
	/**
	 * Plain integer heat; IgnisCrucibleItem always reads it with a default of 0, so an unset stack
	 * counts as having no heat.
	 */
	public static final class_9331<Integer> HEAT_LEVEL = class_2378.method_10230(
		class_7923.field_49658,
		class_2960.method_60655(PelreviaBlade.MOD_ID, "heat_level"),
		class_9331.<Integer>method_57873().method_57881(Codec.INT).method_57882(class_9135.field_49675).method_57880()
);
	
	/**
	 * Holds the brand's mark together with its dimension; it is written by sneak-using on a block
	 * and read when teleporting.
	 */
	public static final class_9331<class_4208> EMBER_MARK = class_2378.method_10230(
		class_7923.field_49658,
		class_2960.method_60655(PelreviaBlade.MOD_ID, "ember_mark"),
		class_9331.<class_4208>method_57873()
			.method_57881(class_4208.field_25066)
			.method_57882(class_4208.field_48451)
			.method_57880()
	);

	// Called to force static initialization of the component types
	public static void register() { 
	}
}
