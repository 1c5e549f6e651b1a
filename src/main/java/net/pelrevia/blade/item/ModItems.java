/*
 * Declares the mod's three items. Each is made of a registry key under the mod's namespace and an
 * item registered under that key's identifier. The key is also passed into the item settings
 * through method_63686, so each key field must come before its item field, because Java runs
 * static initializers from top to bottom.
 */
package net.pelrevia.blade.item;

import net.pelrevia.blade.PelreviaBlade;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModItems {
	public static final class_5321<class_1792> IGNIS_CRUCIBLE_KEY = class_5321.method_29179(
        class_7924.field_41197, 
        class_2960.method_60655(PelreviaBlade.MOD_ID, "ignis_crucible")
	);
	
	/**
	 * Registration happens when this class initializes, which PelreviaBlade.onInitialize triggers
	 * through registerModItems.
	 */
	public static final class_1792 IGNIS_CRUCIBLE = class_2378.method_10230(
        class_7923.field_41178, 
        IGNIS_CRUCIBLE_KEY.method_29177(), 
        new IgnisCrucibleItem(new class_1792.class_1793().method_63686(IGNIS_CRUCIBLE_KEY))
	);
	
	/**
	 * Same key-then-item pattern as the crucible; moving this below CINDER_STEP_SANDALS would hand
	 * a null key to method_63686.
	 */
	public static final class_5321<class_1792> CINDER_STEP_SANDALS_KEY = class_5321.method_29179(
        class_7924.field_41197, 
        class_2960.method_60655(PelreviaBlade.MOD_ID, "cinder_step_sandals")
	);
	
	public static final class_1792 CINDER_STEP_SANDALS = class_2378.method_10230(
        class_7923.field_41178, 
        CINDER_STEP_SANDALS_KEY.method_29177(), 
        new CinderStepSandalsItem(new class_1792.class_1793().method_63686(CINDER_STEP_SANDALS_KEY))
	);
	
	public static final class_5321<class_1792> HEARTH_BOUND_BRAND_KEY = class_5321.method_29179(
        class_7924.field_41197, 
        class_2960.method_60655(PelreviaBlade.MOD_ID, "hearth_bound_brand")
	);
	
	/**
	 * PelreviaBlade's attack handler compares the held stack against this instance to detect the
	 * brand.
	 */
	public static final class_1792 HEARTH_BOUND_BRAND = class_2378.method_10230(
        class_7923.field_41178, 
        HEARTH_BOUND_BRAND_KEY.method_29177(), 
        new HearthBoundBrandItem(new class_1792.class_1793().method_63686(HEARTH_BOUND_BRAND_KEY))
	);
	
	public static void registerModItems() {
		// Its body only logs: calling a static method first initializes the class, so the
		// registrations above have already run when this line executes.
		PelreviaBlade.LOGGER.info("Registering Mod Items for " + PelreviaBlade.MOD_ID);
	}
}
