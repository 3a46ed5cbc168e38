// Stand-in for Minecraft's JukeboxManager: a playing song ticks and gives off note particles once a second.
package net.minecraft;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class class_9794 {
    private final class_2338 pos;
    private boolean playing;
    private long ticks;

    public class_9794(class_2338 pos) {
        this.pos = pos;
    }

    // Host: starting, stopping and ticking the song (the game's startPlaying, stopPlaying and tick).
    public void start() {
        playing = true;
        ticks = 0;
    }

    public void stop() {
        playing = false;
    }

    public void tick(class_1936 world) {
        if (playing && ticks++ % 20 == 0) {
            method_60756(world, pos);
        }
    }

    // Mixin handlers run first and may cancel; on a server world a note particle rises above the block.
    public static void method_60756(class_1936 world, class_2338 pos) {
        CallbackInfo ci = new CallbackInfo("method_60756", true);
        MixinTargets.run(class_9794.class, "method_60756", null, ci, world, pos);
        if (ci.isCancelled() || !(world instanceof class_3218 serverWorld)) {
            return;
        }
        float note = serverWorld.field_9229.method_43048(4) / 24f;
        serverWorld.method_14199(class_2398.field_11224, pos.method_10263() + 0.5, pos.method_10264() + 1.2, pos.method_10260() + 0.5,
                0, note, 0, 0, 1);
    }
}
