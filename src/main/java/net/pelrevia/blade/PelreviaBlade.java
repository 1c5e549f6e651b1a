/*
 * Sets up the mod by forcing the component and item classes to load, then hooks two server-side
 * behaviours to Fabric events. The attack handler adds an explosion to falling hits made with the
 * brand. The end-of-world-tick handler runs the dash timer that CinderStepSandalsItem writes into
 * DASHING_PLAYERS, which is the only state the classes share.
 */
package net.pelrevia.blade;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.pelrevia.blade.component.ModDataComponentTypes;
import net.pelrevia.blade.item.ModItems;
import net.minecraft.class_1269;
import net.minecraft.class_1937;
import net.minecraft.class_3222;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PelreviaBlade implements ModInitializer {
	public static final String MOD_ID = "pelrevia_blade";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
	
	// Players currently dashing, mapped to the number of ticks the dash stays active
	public static final Map<UUID, Integer> DASHING_PLAYERS = new HashMap<>();
	
	@Override
	public void onInitialize() {
		// These two calls only make the JVM load each class; the registering itself happens in
		// their static field initializers.
		ModDataComponentTypes.register();
		ModItems.registerModItems();

		// Falling attacks with the brand cause an explosion at the target
		AttackEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
			if (!world.method_8608() && player.method_6047().method_31574(ModItems.HEARTH_BOUND_BRAND)) {
				if (player.field_6017 > 2.0) {
					// Power 3.0 explosion centred on the struck entity, with the attacker passed
					// as its source.
					world.method_8437(player, entity.method_23317(), entity.method_23318(), entity.method_23321(), 3.0f, class_1937.class_7867.field_40890);
					
				}
			}
			// The same result is returned on every path, whether or not an explosion fired.
			return class_1269.field_5811;
		});
		
		// Counts down active dashes and explodes when a dashing player collides horizontally
		ServerTickEvents.END_WORLD_TICK.register(world -> {
			for (class_3222 player : world.method_18456()) {
				UUID id = player.method_5667();
				if (DASHING_PLAYERS.containsKey(id)) {
					int ticks = DASHING_PLAYERS.get(id);
					// Worked example: a fresh dash stores 15, so collisions are checked on the
					// next 15 ticks (15 down to 1), and the tick that finds 0 only removes the
					// entry.
					if (ticks > 0) {
						DASHING_PLAYERS.put(id, ticks - 1);
						if (player.field_5976) {
							world.method_8437(player, player.method_23317(), player.method_23318(), player.method_23321(), 2.5f, class_1937.class_7867.field_40888);
							// Removing the entry at once limits each dash to a single explosion.
							DASHING_PLAYERS.remove(id);
						}
					} else {
						DASHING_PLAYERS.remove(id);
					}
				}
			}
		});
	}
}
