/*
 * Dash item: each use launches the player forward along the look direction and plays a sound. On
 * the server it also spawns trail particles and starts a 15-tick entry in
 * PelreviaBlade.DASHING_PLAYERS, which the tick handler there turns into a collision explosion.
 * Every use succeeds and sets a 40-tick cooldown.
 */
package net.pelrevia.blade.item;

import net.pelrevia.blade.PelreviaBlade;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class CinderStepSandalsItem extends class_1792 {
	
	public CinderStepSandalsItem(class_1792.class_1793 settings) {
		super(settings);
	}
	
	@Override
	public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		class_1799 itemStack = user.method_5998(hand);
		
		// No side check wraps the cooldown, so both sides set the same 40 ticks.
		user.method_7357().method_62835(itemStack, 40);
		
		// Launch the player forward along the horizontal look direction
		class_243 vec3d = user.method_5720();
		// The look vector's y part is ignored and a fixed 0.8 is used instead; looking straight
		// along x gives a push of (1.5, 0.8, 0).
		user.method_5762(vec3d.field_1352 * 1.5, 0.8, vec3d.field_1350 * 1.5);
		user.field_64356 = true;
		
		// field_6017 is zeroed on launch, the same field the brand's falling-attack check compares
		// against 2.0.
		user.field_6017 = 0;
		
		world.method_8396(null, user.method_24515(), class_3417.field_15152.comp_349(), class_3419.field_15248, 1.0F, 1.5F);
		
		if (world instanceof class_3218 serverWorld) {
			serverWorld.method_65096(class_2398.field_11240, user.method_23317(), user.method_23318(), user.method_23321(), 10, -vec3d.field_1352 * 0.2, -0.2, -vec3d.field_1350 * 0.2, 0.1);
		
			// Counted down by the world tick handler in PelreviaBlade; a repeat use restarts it at
			// 15.
			PelreviaBlade.DASHING_PLAYERS.put(user.method_5667(), 15);
		}
		
		return class_1269.field_5812;
	}
}
