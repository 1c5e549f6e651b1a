// Stand-in for Minecraft's Item.
package net.minecraft;

public class class_1792 {
	public static class class_1793 {
		public class_1793 method_63686(class_5321<class_1792> key) { return this; }
	}

	public class_1792(class_1793 settings) {}

	public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) { return class_1269.field_5811; }
	public class_1269 method_7884(class_1838 context) { return class_1269.field_5811; }

	// The first block within 4.5 along the look; lava counts only with fluids.
	protected static class_3965 method_7872(class_1937 world, class_1657 player, class_3959.class_242 fluidHandling) {
		class_243 look = player.method_5720();
		for (double distance = 0; distance <= 4.5; distance += 0.01) {
			class_2338 pos = new class_2338((int) Math.floor(player.method_23317() + look.field_1352 * distance),
				(int) Math.floor(player.method_23320() + look.field_1351 * distance), (int) Math.floor(player.method_23321() + look.field_1350 * distance));
			class_2680 state = world.method_8320(pos);
			if (!state.method_27852(class_2246.field_10124) && !(state.method_27852(class_2246.field_10164) && fluidHandling == class_3959.class_242.field_1348)) {
				return new class_3965(class_239.class_240.field_1332, pos);
			}
		}
		// A miss reports the player's own block here; Minecraft reports the block at the ray's
		// end.
		return new class_3965(class_239.class_240.field_1333, player.method_24515());
	}
}
