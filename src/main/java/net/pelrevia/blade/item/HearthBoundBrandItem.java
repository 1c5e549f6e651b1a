/*
 * Marks a place and returns the player to it. Sneak-using on a block writes the block above it
 * into EMBER_MARK on the stack. Normal use reads that mark and, when it lies in the current
 * dimension, teleports the player with effects and a 100-tick cooldown. PelreviaBlade's attack
 * handler also looks for this item to add its falling-attack explosion.
 */
package net.pelrevia.blade.item;

import java.util.Set;

import net.pelrevia.blade.component.ModDataComponentTypes;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4208;

public class HearthBoundBrandItem extends class_1792 {

	public HearthBoundBrandItem(class_1792.class_1793 settings) {
		super(settings);
	}

	// Sneak-using on a block stores the position above it as the mark
	@Override
	public class_1269 method_7884(class_1838 context) {
		class_1937 world = context.method_8045();
		class_1657 player = context.method_8036();
		
		// Runs only on the server with a known, sneaking player; otherwise the stack is left
		// unchanged and field_5811 is returned.
		if (!world.method_8608() && player != null && player.method_5715()) {
			// The mark pairs the current dimension key with the block one above the clicked one;
			// clicking (10, 64, -3) stores (10, 65, -3).
			class_4208 markPos = class_4208.method_19443(
				world.method_27983(), 
				context.method_8037().method_10084()
			);

			// Overwrites any earlier mark, so only the latest one is kept.
			context.method_8041().method_57379(ModDataComponentTypes.EMBER_MARK, markPos);

			world.method_8396(null, context.method_8037(), class_3417.field_23118, class_3419.field_15248, 1.0f, 1.0f);
			
			if (world instanceof class_3218 serverWorld) {
				// Adding 0.5 on x and z centres the particles on the marked block.
				serverWorld.method_65096(class_2398.field_22246, markPos.comp_2208().method_10263() + 0.5, markPos.comp_2208().method_10264(), markPos.comp_2208().method_10260() + 0.5, 40, 0.3, 0.1, 0.3, 0.05);
				serverWorld.method_65096(class_2398.field_23190, markPos.comp_2208().method_10263() + 0.5, markPos.comp_2208().method_10264(), markPos.comp_2208().method_10260() + 0.5, 30, 0.5, 0.5, 0.5, 0.1);
			}
			
			return class_1269.field_5812;
		}
		return class_1269.field_5811;
	}

	// Using the item teleports the player back to the stored mark in the same dimension
	@Override
	public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		class_1799 itemStack = user.method_5998(hand);
		
		class_4208 globalPos = itemStack.method_58694(ModDataComponentTypes.EMBER_MARK);
		
		// Using it with no mark, on the client or while sneaking falls through to field_5811 with
		// no cooldown.
		if (globalPos != null && !world.method_8608() && !user.method_5715()) {
			// A mark from another dimension fails this check, so nothing happens and no cooldown
			// is set.
			if (world.method_27983() == globalPos.comp_2207()) {
				if (user instanceof class_3222 serverPlayer && world instanceof class_3218 serverWorld) {
					
					// Before the move, velocity is set to zero and field_6017 is reset, the same
					// reset the sandals do.
					serverPlayer.method_18800(0, 0, 0);
					serverPlayer.field_6017 = 0;
					serverPlayer.field_64356 = true;
					
					// Departure effects use the old position; the arrival effects come after
					// method_48105, so they depend on the teleport running in between.
					serverWorld.method_65096(class_2398.field_17430, serverPlayer.method_23317(), serverPlayer.method_23318() + 1.0, serverPlayer.method_23321(), 40, 0.5, 0.5, 0.5, 0.1);
					serverWorld.method_8396(null, serverPlayer.method_24515(), class_3417.field_14890, class_3419.field_15248, 1.0f, 1.0f);
					
					// The player lands centred on the marked block (x and z plus 0.5) and keeps
					// the rotation values read from method_36454 and method_36455.
					serverPlayer.method_48105(serverWorld, globalPos.comp_2208().method_10263() + 0.5, globalPos.comp_2208().method_10264(), globalPos.comp_2208().method_10260() + 0.5, Set.of(), serverPlayer.method_36454(), serverPlayer.method_36455(), true);
					
					serverWorld.method_65096(class_2398.field_23114, globalPos.comp_2208().method_10263() + 0.5, globalPos.comp_2208().method_10264() + 1, globalPos.comp_2208().method_10260() + 0.5, 50, 0.5, 1.0, 0.5, 0.1);
					serverWorld.method_43128(null, globalPos.comp_2208().method_10263(), globalPos.comp_2208().method_10264(), globalPos.comp_2208().method_10260(), class_3417.field_14879, class_3419.field_15248, 1.0f, 1.0f);
				}

				// The cooldown and success result apply whenever the dimensions match, even if the
				// instanceof checks above fail.
				user.method_7357().method_62835(itemStack, 100);
				return class_1269.field_5812;
			}
		}
		return class_1269.field_5811;
	}
}
