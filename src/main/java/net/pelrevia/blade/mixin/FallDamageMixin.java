/*
 * Cancels method_5747 on class_1309 and forces its Boolean result to false when a
 * CinderStepSandalsItem is either in the field_6166 equipment slot or the stack returned by
 * method_6047. The two shadowed methods give the injected handler access to those item stacks, and
 * the handler runs before the original method body.
 */
package net.pelrevia.blade.mixin;

import net.pelrevia.blade.item.CinderStepSandalsItem;
import net.minecraft.class_1282;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class FallDamageMixin {

    @Shadow
    public abstract class_1799 method_6118(class_1304 slot);

    @Shadow
    public abstract class_1799 method_6047();

    @Inject(method = "method_5747", at = @At("HEAD"), cancellable = true)
    private void cancelSandalsFallDamage(double fallDistance, float damageMultiplier, class_1282 source, CallbackInfoReturnable<Boolean> cir) {
        boolean wearingSandals = this.method_6118(class_1304.field_6166).method_7909() instanceof CinderStepSandalsItem;
        boolean holdingSandals = this.method_6047().method_7909() instanceof CinderStepSandalsItem;

        if (wearingSandals || holdingSandals) {
            // On a cancellable callback, setting a return value skips the rest of method_5747; if
            // neither stack holds the sandals, the original body runs unchanged.
            cir.setReturnValue(false);
        }
    }
}
