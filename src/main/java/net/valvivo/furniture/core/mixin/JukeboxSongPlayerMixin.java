/*
 * Suppresses the jukebox song player's music note particles whenever the block at the playing
 * position is a gramophone. Particles for every other block are left untouched.
 */
package net.valvivo.furniture.core.mixin;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_9794;
import net.valvivo.furniture.core.block.GramophoneBlock;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_9794.class)
public class JukeboxSongPlayerMixin {

    @Inject(
            method = "method_60756(Lnet/minecraft/class_1936;Lnet/minecraft/class_2338;)V",
            at = @At("HEAD"),
            cancellable = true
    )
    private static void furniture$spawnMusicParticles(class_1936 level, class_2338 pos, CallbackInfo ci) {
        // The check reads the block currently at the position. Because it runs at HEAD, cancelling
        // skips the whole vanilla particle method.
        if (level.method_8320(pos).method_26204() instanceof GramophoneBlock) {
            ci.cancel();
        }
    }
}
