package net.valvivo.furniture.core.block.entity;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5819;
import net.valvivo.furniture.core.registry.EntityTypeRegistry;
import net.valvivo.furniture.platform.PlatformHelper;

/**
 * Boat in a Jar keeps a single wobble energy: each shake adds energy, which decays
 * every tick, and a storm keeps it up for a while. The break threshold comes from
 * {@link PlatformHelper#getBoatInAJarBreakThreshold()}.
 */
public class BoatInAJarBlockEntity extends class_2586 {
    
    /**
     * Block event id that sets the energy from the event parameter.
     */
    public static final int SHAKE_EVENT = 0;

    /**
     * Block event id that starts a storm via {@link #startStorm()}.
     */
    public static final int STORM_EVENT = 1;
    /**
     * Storm length in ticks, 6 seconds at 20 ticks per second.
     */
    public static final int STORM_DURATION = 120;
    
    /**
     * Energy added by a single shake.
     */
    public static final float SHAKE_IMPULSE = 1.0f;
    
    /**
     * Per-tick energy retention.
     */
    private static final float DECAY = 0.96f;
    
    /**
     * Wobble energy. Rises on each shake and decays on its own.
     */
    private float energy;
    
    /**
     * Remaining storm ticks. Zero or less means no storm.
     */
    private int stormTicks;
    
    /**
     * Client-side render state.
     */
    public float renderEnergy;
    public float renderTime;
    public long lastRenderNanos;
    
    public BoatInAJarBlockEntity(class_2338 pos, class_2680 state) {
        super(EntityTypeRegistry.BOAT_IN_A_JAR_BLOCK_ENTITY.get(), pos, state);
    }
    
    public float getEnergy() {
        return this.energy;
    }
    
    /**
     * Energy threshold for breaking, taken from the platform config.
     */
    public static float breakEnergy() {
        return PlatformHelper.getBoatInAJarBreakThreshold();
    }
    
    /**
     * Warning threshold, 70% of the break energy.
     */
    public static float warnEnergy() {
        return breakEnergy() * 0.7f;
    }
    
    public static float maxEnergy() {
        // The cap sits one above the break threshold, so shakes can still cross it. With a
        // threshold of 5, energy tops out at 6.
        return breakEnergy() + 1.0f;
    }
    
    /**
     * Adds wobble energy, capped at {@link #maxEnergy()}, and returns the new value.
     */
    public float shake() {
        // Old energy decays before the impulse is added. Starting from 0, two quick shakes give
        // 1.0, then 1.96.
        this.energy = Math.min(maxEnergy(), this.energy * DECAY + SHAKE_IMPULSE);
        return this.energy;
    }
    
    public boolean isStorming() {
        return stormTicks > 0;
    }
    
    public void startStorm() {
        stormTicks = STORM_DURATION;
    }
    
    public static void tick(class_1937 level, class_2338 pos, class_2680 state, BoatInAJarBlockEntity be) {
        // Snaps to zero below 0.01 rather than decaying forever. A single shake of 1.0 takes about
        // 113 ticks to get there.
        be.energy = be.energy < 0.01f ? 0.0f : be.energy * DECAY;
        if (be.stormTicks <= 0) {
            return;
        }
        be.stormTicks--;
        // During a storm energy is held at 60–100% of the warning level, which is 42–70% of the
        // break energy. It never reaches the break threshold.
        be.energy = Math.max(be.energy, warnEnergy() * (0.6f + level.field_9229.method_43057() * 0.4f));
        // Decay and the storm countdown run on both sides. Particles and sound run on the client
        // only.
        if (!level.field_9236) {
            return;
        }
        class_5819 random = level.field_9229;
        double x = pos.method_10263() + 0.2 + random.method_43058() * 0.6;
        double z = pos.method_10260() + 0.3 + random.method_43058() * 0.4;
        level.method_8406(class_2398.field_18306, x, pos.method_10264() + 0.75, z, 0.0, 0.0, 0.0);
        // One tick in four adds a second, lower particle. One in thirty adds a falling particle
        // and a quiet sound.
        if (random.method_43048(4) == 0) {
            level.method_8406(class_2398.field_11202, x, pos.method_10264() + 0.35, z, 0.0, 0.0, 0.0);
        }
        if (random.method_43048(30) == 0) {
            level.method_8406(class_2398.field_29644, pos.method_10263() + 0.5, pos.method_10264() + 0.7, pos.method_10260() + 0.5, 0.0, -0.1, 0.0);
            level.method_45446(pos, class_3417.field_14865, class_3419.field_15245, 0.08f, 1.8f, false);
        }
    }
    
    @Override
    public boolean method_11004(int id, int param) {
        if (id == SHAKE_EVENT) {
            // The parameter is energy times 100, so 150 sets 1.5.
            this.energy = param / 100.0f;
            return true;
        }
        if (id == STORM_EVENT) {
            startStorm();
            return true;
        }
        return super.method_11004(id, param);
    }
}
