/*
 * Checks each feature of the mod through the stub world, player and events, asserting result
 * values, component values, cooldowns, spawned entities and recorded explosions. JUnit builds a
 * fresh instance for each test, so every test gets its own world and a player at the origin, while
 * the registries and the mod's static dash map persist across tests. Items are used through the
 * example class's helpers, and (0, 1, 2) is the cell the default look ray reaches first.
 */
package net.pelrevia.blade;

import static net.minecraft.class_1269.*;
import static net.pelrevia.blade.PelreviaBladeExample.*;
import static net.pelrevia.blade.component.ModDataComponentTypes.*;
import static net.pelrevia.blade.item.ModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

// Runs under the loader agent, which has already started the mod and woven its mixins.
class PelreviaBladeTest {
	final class_3218 world = new class_3218(class_2960.method_60655("minecraft", "overworld"));
	final class_3222 player = new class_3222(world);
	final class_2338 ahead = new class_2338(0, 1, 2);

	@Test
	void startRegistersTheItemsAndComponentTypes() {
		assertSame(IGNIS_CRUCIBLE, class_7923.field_41178.get(id("ignis_crucible")));
		assertSame(CINDER_STEP_SANDALS, class_7923.field_41178.get(id("cinder_step_sandals")));
		assertSame(HEARTH_BOUND_BRAND, class_7923.field_41178.get(id("hearth_bound_brand")));
		assertSame(HEAT_LEVEL, class_7923.field_49658.get(id("heat_level")));
		assertSame(EMBER_MARK, class_7923.field_49658.get(id("ember_mark")));
	}

	@Test
	void crucibleAbsorbsOnlyFireSoulFireAndLavaAndOnlyOnTheServer() {
		class_1799 crucible = hold(player, IGNIS_CRUCIBLE);
		int heat = 0;
		for (class_2248 block : new class_2248[] {class_2246.field_10036, class_2246.field_22089, class_2246.field_10164}) {
			world.method_8501(ahead, block.method_9564());
			assertEquals(field_5812, use(world, player));
			// The heat += 10 runs before the compare, so the expected values are 10, 20 and 30 in
			// turn.
			assertEquals(heat += 10, crucible.method_58694(HEAT_LEVEL));
			assertTrue(world.method_8320(ahead).method_27852(class_2246.field_10124));
		}
		assertEquals(field_5811, use(world, player));
		world.method_8501(ahead, class_2246.field_10340.method_9564());
		assertEquals(field_5811, use(world, player));
		// A client-flagged world with the same dimension id: use still reports field_5812, but the
		// block stays and the heat stays at 30.
		class_1937 client = new class_1937(world.method_27983().value(), true);
		client.method_8501(ahead, class_2246.field_10164.method_9564());
		assertEquals(field_5812, use(client, player));
		assertTrue(client.method_8320(ahead).method_27852(class_2246.field_10164));
		assertEquals(30, crucible.method_58694(HEAT_LEVEL));
	}

	@Test
	void crucibleSpendsTenHeatOnAFireballWhileSneaking() {
		class_1799 crucible = hold(player, IGNIS_CRUCIBLE);
		player.sneaking = true;
		assertEquals(field_5811, use(world, player));
		assertTrue(player.method_7357().cooldowns.isEmpty());
		crucible.method_57379(HEAT_LEVEL, 10);
		assertEquals(field_5812, use(world, player));
		assertEquals(0, crucible.method_58694(HEAT_LEVEL));
		assertEquals(player.method_23320(), world.entities.get(0).y);
		assertEquals(10, player.method_7357().cooldowns.get(IGNIS_CRUCIBLE));
	}

	@Test
	void sandalsDashAlongTheLookAndUpward() {
		hold(player, CINDER_STEP_SANDALS);
		// Yaw -90 makes the stub look vector (1, 0, about 6e-17), so the 1.5 lands on x and the z
		// delta absorbs the cosine's rounding.
		player.yaw = -90;
		player.field_6017 = 5;
		assertEquals(field_5812, use(world, player));
		assertEquals(1.5, player.velocity.field_1352, 1e-9);
		assertEquals(0.8, player.velocity.field_1351);
		assertEquals(0, player.velocity.field_1350, 1e-9);
		assertEquals(0, player.field_6017);
		assertTrue(player.field_64356);
		assertEquals(40, player.method_7357().cooldowns.get(CINDER_STEP_SANDALS));
		assertEquals(15, PelreviaBlade.DASHING_PLAYERS.get(player.method_5667()));
	}

	@Test
	void dashExplodesOnceOnAWallAndOtherwiseRunsOut() {
		class_3222 runner = new class_3222(world);
		for (class_3222 dasher : List.of(player, runner)) {
			hold(dasher, CINDER_STEP_SANDALS);
			use(world, dasher);
		}
		player.field_5976 = true;
		// The player explodes once and leaves the map even though its wall flag stays set; the
		// runner counts 15 down to 0, and only the next tick removes it.
		for (int tick = 0; tick < 15; tick++) {
			ServerTickEvents.END_WORLD_TICK.invoker().onEndTick(world);
		}
		// Record equality pins exactly one blast of 2.5 at the player's position (0, 0, 0), with
		// that source and type.
		assertEquals(List.of(new class_1937.Explosion(player, 0, 0, 0, 2.5f, class_1937.class_7867.field_40888)), world.explosions);
		assertFalse(PelreviaBlade.DASHING_PLAYERS.containsKey(player.method_5667()));
		assertEquals(0, PelreviaBlade.DASHING_PLAYERS.get(runner.method_5667()));
		ServerTickEvents.END_WORLD_TICK.invoker().onEndTick(world);
		assertFalse(PelreviaBlade.DASHING_PLAYERS.containsKey(runner.method_5667()));
	}

	@Test
	void sandalsWornOrHeldCancelFallDamage() {
		player.equipment.put(class_1304.field_6166, new class_1799(CINDER_STEP_SANDALS));
		assertFalse(player.method_5747(10, 1, new class_1282()));
		player.equipment.clear();
		hold(player, CINDER_STEP_SANDALS);
		assertFalse(player.method_5747(10, 1, new class_1282()));
		assertEquals(20, player.health);
		player.equipment.clear();
		// Unprotected, the stub takes ceil((10 - 3) * 1) = 7, leaving 13.
		assertTrue(player.method_5747(10, 1, new class_1282()));
		assertEquals(13, player.health);
	}

	@Test
	void brandMarksTheBlockAboveAndRecallsThereInTheSameDimensionOnly() {
		class_1799 brand = hold(player, HEARTH_BOUND_BRAND);
		class_1838 click = new class_1838(world, player, new class_2338(5, 63, 5), brand);
		assertEquals(field_5811, HEARTH_BOUND_BRAND.method_7884(click));
		player.sneaking = true;
		assertEquals(field_5812, HEARTH_BOUND_BRAND.method_7884(click));
		// The mark is the clicked block's upper neighbour, tagged with this world's dimension key.
		assertEquals(new class_4208(world.method_27983(), new class_2338(5, 64, 5)), brand.method_58694(EMBER_MARK));
		assertEquals(field_5811, use(world, player));
		player.sneaking = false;
		// The nether's dimension key differs from the mark's, so recall passes and starts no
		// cooldown.
		assertEquals(field_5811, HEARTH_BOUND_BRAND.method_7836(new class_3218(class_2960.method_60655("minecraft", "the_nether")), player, class_1268.field_5808));
		assertTrue(player.method_7357().cooldowns.isEmpty());
		player.field_6017 = 4;
		assertEquals(field_5812, use(world, player));
		// Recall lands on the block's centre, 5 + 0.5 in x and z, at the mark's y, and clears the
		// fall of 4.
		assertEquals(List.of(5.5, 64.0, 5.5, 0.0), List.of(player.x, player.y, player.z, player.field_6017));
		assertEquals(100, player.method_7357().cooldowns.get(HEARTH_BOUND_BRAND));
	}

	@Test
	void brandStrikeExplodesAtTheTargetOnlyAfterAFallOverTwo() {
		hold(player, HEARTH_BOUND_BRAND);
		class_1297 target = new class_1297(world);
		target.method_5814(1, 2, 3);
		// Both attacks return field_5811, the result that lets the stub invoker move on to later
		// listeners, but only the fall of 3 gives a blast of power 3 at the target's (1, 2, 3).
		for (double fall : new double[] {2, 3}) {
			player.field_6017 = fall;
			assertEquals(field_5811, AttackEntityCallback.EVENT.invoker().interact(player, world, class_1268.field_5808, target, new class_3966()));
		}
		assertEquals(List.of(new class_1937.Explosion(player, 1, 2, 3, 3f, class_1937.class_7867.field_40890)), world.explosions);
	}
}
