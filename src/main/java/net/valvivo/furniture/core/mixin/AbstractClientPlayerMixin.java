/*
 * While the telescope view is active, forces the local player's field-of-view modifier to a
 * neutral 1.0, so speed or effects cannot change the view. Other players, and the local player
 * outside the view, keep the normal calculation.
 */
package net.valvivo.furniture.core.mixin;

import net.minecraft.class_742;
import net.minecraft.class_746;
import net.valvivo.furniture.client.handler.TelescopeViewHandler;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_742.class)
public abstract class AbstractClientPlayerMixin {

    @Inject(method = "method_3118()F", at = @At("HEAD"), cancellable = true)
    private void furniture$telescopeZoom(CallbackInfoReturnable<Float> cir) {
        if ((Object) this instanceof class_746 && TelescopeViewHandler.isActive()) {
            cir.setReturnValue(1.0f);
        }
    }
}
