/*
 * Drives each of the mod's features once on the stub server world and player and prints each
 * result, as a trace rather than a set of checks. One world and one player carry state through
 * every step, so the order matters: the fireball spends the heat the lava step gave, the impact
 * needs the dash started just before it, and the recall needs the mark. The helpers put a new
 * stack in the main-hand slot, call its item as a main-hand use, and print each row of labels and
 * values.
 */
package net.pelrevia.blade;

import static net.pelrevia.blade.component.ModDataComponentTypes.*;
import static net.pelrevia.blade.item.ModItems.*;

import java.util.Arrays;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

// Plays the game's part in each feature once, after the loader agent has started the mod.
public class PelreviaBladeExample {
	public static void main(String[] args) {
		class_3218 overworld = new class_3218(class_2960.method_60655("minecraft", "overworld"));
		class_3222 player = new class_3222(overworld);
		for (String name : new String[] {"ignis_crucible", "cinder_step_sandals", "hearth_bound_brand", "heat_level", "ember_mark"}) {
			show(id(name), class_7923.field_41178.get(id(name)) != null || class_7923.field_49658.get(id(name)) != null);
		}
		new MinecraftServer(); // loading it weaves ExampleMixin's empty hook

		// The player stands at the origin looking along +z: the eyes look into (0, 1, 2).
		class_2338 ahead = new class_2338(0, 1, 2);
		// At yaw and pitch 0 the stub look vector is (0, 0, 1), starting from eye y 1.62, so the
		// first non-air cell the ray steps into is (0, 1, 2).
		overworld.method_8501(ahead, class_2246.field_10164.method_9564());
		class_1799 crucible = hold(player, IGNIS_CRUCIBLE);
		show("absorb lava", use(overworld, player), "heat", crucible.method_58694(HEAT_LEVEL), "air", overworld.method_8320(ahead).method_27852(class_2246.field_10124));
		player.sneaking = true;
		show("fireball", use(overworld, player), "heat", crucible.method_58694(HEAT_LEVEL), "entities", overworld.entities, "cooldowns", player.method_7357().cooldowns.values());
		// The tests expect lava to give 10 heat and a fireball to cost 10, so heat is 0 by now.
		show("fireball with no heat", use(overworld, player));
		player.sneaking = false;

		hold(player, CINDER_STEP_SANDALS);
		show("dash", use(overworld, player), "velocity", player.velocity.field_1352, player.velocity.field_1351, player.velocity.field_1350, "dash", PelreviaBlade.DASHING_PLAYERS.values());
		player.field_5976 = true;
		ServerTickEvents.END_WORLD_TICK.invoker().onEndTick(overworld);
		show("dash impact", overworld.explosions, "dash", PelreviaBlade.DASHING_PLAYERS.values());
		player.equipment.put(class_1304.field_6166, player.equipment.remove(class_1304.field_6173));
		// The stub charges ceil((10 - 3) * 1) = 7, so the tests expect health to stay at 20 with
		// the sandals and drop to 13 without them.
		show("fall of 10 with sandals worn", player.method_5747(10, 1, new class_1282()), "health", player.health);
		player.equipment.clear();
		show("fall of 10 without", player.method_5747(10, 1, new class_1282()), "health", player.health);

		class_1799 brand = hold(player, HEARTH_BOUND_BRAND);
		show("recall with no mark", use(overworld, player));
		player.sneaking = true;
		show("mark", HEARTH_BOUND_BRAND.method_7884(new class_1838(overworld, player, new class_2338(5, 63, 5), brand)), brand.method_58694(EMBER_MARK));
		player.sneaking = false;
		show("recall from the nether", HEARTH_BOUND_BRAND.method_7836(new class_3218(class_2960.method_60655("minecraft", "the_nether")), player, class_1268.field_5808));
		show("recall", use(overworld, player), "position", player.x, player.y, player.z, "cooldown", player.method_7357().cooldowns.get(HEARTH_BOUND_BRAND));

		player.field_6017 = 3;
		// Drops the dash impact so that only the strike's blast prints.
		overworld.explosions.clear();
		show("falling strike", AttackEntityCallback.EVENT.invoker().interact(player, overworld, class_1268.field_5808, new class_1297(overworld), new class_3966()), overworld.explosions);
	}

	static class_2960 id(String path) {
		return class_2960.method_60655(PelreviaBlade.MOD_ID, path);
	}

	static class_1799 hold(class_1657 player, class_1792 item) {
		class_1799 stack = new class_1799(item);
		player.equipment.put(class_1304.field_6173, stack);
		return stack;
	}

	/**
	 * An empty main-hand slot holds a stack of null item, so this call would throw there.
	 */
	static class_1269 use(class_1937 world, class_1657 player) {
		return player.method_6047().method_7909().method_7836(world, player, class_1268.field_5808);
	}

	private static void show(Object... parts) {
		System.out.println(Arrays.deepToString(parts));
	}
}
