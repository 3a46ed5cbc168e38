/*
 * Animates a jar holding a boat, rocking the jar and bobbing the boat with an amplitude tied to
 * the block entity's energy. Each frame measures real elapsed time, eases a smoothed energy stored
 * on the block entity toward its target and advances a phase stored on the same entity; both then
 * drive periodic offsets and rotations. The jar and water are drawn under one transform, and the
 * boat under an extra nested one, so the boat moves inside the swaying jar.
 */
package net.valvivo.furniture.client.render.block;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1087;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4722;
import net.minecraft.class_778;
import net.minecraft.class_7833;
import net.minecraft.class_827;
import net.valvivo.furniture.client.render.BakedPartModels;
import net.valvivo.furniture.core.block.BoatInAJarBlock;
import net.valvivo.furniture.core.block.entity.BoatInAJarBlockEntity;
import net.valvivo.furniture.platform.PlatformHelper;

import org.jetbrains.annotations.NotNull;

@Environment(EnvType.CLIENT)
public class BoatInAJarRenderer implements class_827<BoatInAJarBlockEntity> {

    /**
     * One model pixel in block units; the pivot points and offsets below are given in pixels.
     */
    private static final float PX = 1.0f / 16.0f;
    /**
     * Rate of the exponential smoothing: at 60 frames per second dt is about 0.0167, so each frame
     * closes 1 - e^(-0.167), roughly 15%, of the gap to the target.
     */
    private static final float FOLLOW_SPEED = 10.0f;
    private static final float BASE_SPEED = 2.2f;

    @Override
    public void method_3569(BoatInAJarBlockEntity be, float partialTick, @NotNull class_4587 poseStack,
                            @NotNull class_4597 buffers, int light, int overlay) {
        class_2680 state = be.method_11010();
        if (!(state.method_26204() instanceof BoatInAJarBlock)) return;

        long now = System.nanoTime();
        // The first frame (stored time 0) advances nothing, and any gap longer than 0.1 s counts
        // as 0.1 s, so the animation cannot jump.
        float dt = be.lastRenderNanos == 0L ? 0f
                : Math.min((now - be.lastRenderNanos) / 1.0E9f, 0.1f);
        be.lastRenderNanos = now;

        // Energy as a 0..1 fraction of maxEnergy; values below zero or above the maximum are
        // clamped.
        float target = class_3532.method_15363(be.getEnergy()
                / BoatInAJarBlockEntity.maxEnergy(), 0f, 1f);
        if (PlatformHelper.isBoatInAJarThunderRockingEnabled() && be.method_10997() != null) {
            // When the platform option is on, the value of method_8478 at this partial tick,
            // scaled by 0.55, becomes a floor under the target.
            target = Math.max(target, be.method_10997().method_8478(partialTick) * 0.55f);
        }
        be.renderEnergy += (target - be.renderEnergy) * (1f - (float) Math.exp(-FOLLOW_SPEED * dt));
        float amp = be.renderEnergy;
        // Phase speed is BASE_SPEED times the configured percentage, multiplied by up to 7 at full
        // energy; with 100%, amp 0.5 and dt 0.05 the phase gains 0.05 * 2.2 * 4 = 0.44, and
        // wrapping at 200π keeps the float from growing without bound.
        be.renderTime = (be.renderTime
                + dt * BASE_SPEED * PlatformHelper.getBoatInAJarAnimationSpeed() / 100f * (1f + amp * 6f))
                % (float) (Math.PI * 200.0);
        float t = be.renderTime;
        boolean broken = state.method_11654(BoatInAJarBlock.BROKEN);

        class_778 renderer = class_310.method_1551().method_1541().method_3350();

        // This push rotates the block about its centre by 180 minus the facing's value, so every
        // part follows the facing property; it is matched by the final pop.
        poseStack.method_22903();
        poseStack.method_46416(0.5f, 0f, 0.5f);
        poseStack.method_22907(class_7833.field_40716.rotationDegrees(180f - state.method_11654(BoatInAJarBlock.field_11177).method_10144()));
        poseStack.method_46416(-0.5f, 0f, -0.5f);

        // Both angles are zero at zero energy, and the squared terms add a faster wobble that only
        // shows near full energy; at amp 1 the tilt reaches at most 18 degrees and the roll 23.
        float jarTilt = amp * 14f * class_3532.method_15374(t) + amp * amp * 4f * class_3532.method_15374(t * 3.7f);
        float jarRoll = amp * 18f * class_3532.method_15374(t * 1.3f + 1f) + amp * amp * 5f * class_3532.method_15374(t * 4.3f + 2f);
        poseStack.method_46416(amp * 1.5f * PX * class_3532.method_15374(t * 5.1f),
                amp * 2.0f * PX * Math.abs(class_3532.method_15374(t * 2.6f)),
                amp * 1.0f * PX * class_3532.method_15374(t * 6.3f + 1f));
        // Tilt turns about Z and roll about X, both around the point 4 pixels up the block's
        // centre line.
        pivot(poseStack, 8f, 4f, 8f, jarTilt, jarRoll);
        draw(renderer, poseStack, buffers.getBuffer(class_4722.method_24074()), state, BakedPartModels.BOAT_IN_A_JAR_JAR, light, overlay);
        draw(renderer, poseStack, buffers.getBuffer(class_4722.method_24076()), state, BakedPartModels.BOAT_IN_A_JAR_WATER, light, overlay);

        // A broken boat uses half the energy amplitude but keeps the constant 0.8, 1.5 and 0.2
        // terms, so it still sways gently at zero energy.
        float boatAmp = broken ? amp * 0.5f : amp;
        // Nested push so the boat's own motion stacks on the jar transform and is undone before
        // the outer pop.
        poseStack.method_22903();
        poseStack.method_46416(boatAmp * 1.5f * PX * class_3532.method_15374(t * 0.7f),
                (0.2f + boatAmp * 0.6f) * PX * class_3532.method_15374(t * 2.0f),
                0f);
        float pitch = (0.8f + boatAmp * 6f) * class_3532.method_15374(t * 1.7f + 0.4f);
        float roll = (1.5f + boatAmp * 10f) * class_3532.method_15374(t * 2.1f + 0.5f);
        pivot(poseStack, 7.5f, 5f, 8f, pitch, roll);
        draw(renderer, poseStack, buffers.getBuffer(class_4722.method_24074()), state,
                broken ? BakedPartModels.BOAT_IN_A_JAR_BOAT_BROKEN : BakedPartModels.BOAT_IN_A_JAR_BOAT, light, overlay);
        poseStack.method_22909();

        poseStack.method_22909();
    }

    /**
     * Rotates about a point given in pixels by moving that point to the origin, turning about Z
     * and then X, and moving back; swapping the two rotations changes the result at large angles.
     */
    private static void pivot(class_4587 poseStack, float x, float y, float z, float zDegrees, float xDegrees) {
        poseStack.method_46416(x * PX, y * PX, z * PX);
        poseStack.method_22907(class_7833.field_40718.rotationDegrees(zDegrees));
        poseStack.method_22907(class_7833.field_40714.rotationDegrees(xDegrees));
        poseStack.method_46416(-x * PX, -y * PX, -z * PX);
    }

    private static void draw(class_778 renderer, class_4587 poseStack, class_4588 consumer, class_2680 state,
                             class_2960 id, int light, int overlay) {
        class_1087 model = BakedPartModels.get(id);
        renderer.method_3367(poseStack.method_23760(), consumer,
                state, model, 1f, 1f, 1f, light, overlay);
    }
}
