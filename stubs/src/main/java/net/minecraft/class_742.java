// Stand-in for Minecraft's AbstractClientPlayerEntity: a player on the client, with its field of view multiplier.
package net.minecraft;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class class_742 extends class_1657 {
    // Host: the movement speed the FOV follows (walking 0.1; sprinting adds 30%).
    public float speed = 0.1f;

    public class_742(class_638 world, String name) {
        super(world, name);
    }

    // Scales with movement speed relative to walking; mixin handlers run first and may answer instead.
    public float method_3118() {
        CallbackInfoReturnable<Float> cir = new CallbackInfoReturnable<>("method_3118", true);
        MixinTargets.run(class_742.class, "method_3118", this, cir);
        if (cir.isCancelled()) {
            return cir.getReturnValue();
        }
        return (speed / 0.1f + 1f) / 2f;
    }
}
