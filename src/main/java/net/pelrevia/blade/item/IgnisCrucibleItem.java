/*
 * Turns blocks into heat and heat into projectiles, using HEAT_LEVEL on the stack as the only
 * store. Used without sneaking, it raycasts to the aimed block. If that block is one of three
 * accepted types, it is replaced and heat rises by 10. Used while sneaking with at least 10 heat,
 * it spends 10 to spawn a class_1677 along the look vector.
 */
package net.pelrevia.blade.item;

import net.pelrevia.blade.component.ModDataComponentTypes;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1677;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3959;
import net.minecraft.class_3965;

public class IgnisCrucibleItem extends class_1792 {
	
	public IgnisCrucibleItem(class_1792.class_1793 settings) {
		super(settings);
	}
	
	@Override
	public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		class_1799 itemStack = user.method_5998(hand);
		
		if (user.method_5715()) {
			// Sneaking spends stored heat to shoot a fireball
			int currentHeat = itemStack.method_58695(ModDataComponentTypes.HEAT_LEVEL, 0);
			
			// Heat is spent in steps of 10: with 25 stored, two shots leave 5, and a third is
			// refused because 5 is below 10.
			if (currentHeat >= 10) {
				// Only the server deducts heat and spawns the projectile; the cooldown and result
				// below run on both sides.
				if (!world.method_8608()) {
					itemStack.method_57379(ModDataComponentTypes.HEAT_LEVEL, currentHeat - 10);
					
					class_243 vec3d = user.method_5720();
					class_1677 fireball = new class_1677(world, user, vec3d);
					// The spawn height comes from method_23320 rather than method_23318, which the
					// other position calls here use.
					fireball.method_5814(user.method_23317(), user.method_23320(), user.method_23321());
					world.method_8649(fireball);
					
					world.method_8396(null, user.method_24515(), class_3417.field_14970, class_3419.field_15248, 1.0f, 1.0f);
				}
				
				// Each accepted shot sets a 10-tick cooldown; with too little heat there is no
				// cooldown and the method falls through to field_5811.
				user.method_7357().method_62835(itemStack, 10);
				return class_1269.field_5812;
			}
		} else {
			// Otherwise absorb the targeted block to gain heat
			class_3965 hitResult = method_7872(world, user, class_3959.class_242.field_1345);
			// Only a raycast result of type field_1332 is examined further; any other result ends
			// in field_5811.
			if (hitResult.method_17783() == class_239.class_240.field_1332) {
				class_2680 state = world.method_8320(hitResult.method_17777());
				
				// Exactly three block types qualify, and any other target gives no heat.
				if (state.method_27852(class_2246.field_10036) || state.method_27852(class_2246.field_22089) || state.method_27852(class_2246.field_10164)) {
					if (!world.method_8608()) {
						// The absorbed block is replaced with the default state of
						// class_2246.field_10124 before the heat is added.
						world.method_8501(hitResult.method_17777(), class_2246.field_10124.method_9564());
						
						// The default of 0 makes the first absorb store 10, and nothing caps the
						// total.
						int currentHeat = itemStack.method_58695(ModDataComponentTypes.HEAT_LEVEL, 0);
						itemStack.method_57379(ModDataComponentTypes.HEAT_LEVEL, currentHeat + 10);
						
						world.method_8396(null, hitResult.method_17777(), class_3417.field_15102, class_3419.field_15248, 1.0f, 1.0f);
						
						if (world instanceof class_3218 serverWorld) {
							serverWorld.method_65096(class_2398.field_11237, hitResult.method_17777().method_10263() + 0.5, hitResult.method_17777().method_10264() + 0.5, hitResult.method_17777().method_10260() + 0.5, 5, 0.0, 0.05, 0.0, 0.0);
						}
					}
					// Success is returned on both sides for a qualifying block, though only the
					// server changes anything.
					return class_1269.field_5812;
				}
			}
		}
		
		return class_1269.field_5811;
	}
}
