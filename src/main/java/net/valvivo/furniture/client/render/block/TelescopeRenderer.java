/*
 * Draws the telescope's movable tube on top of its block, turned toward where the block entity's
 * user is looking. Each frame it reads the user's yaw and pitch and works out targets relative to
 * the block's facing. The local user's own view snaps straight to the target, while other viewers
 * ease toward it. The smoothed angles and timestamps live on the block entity, so each telescope
 * keeps its own animation state between frames. After deactivation the tube keeps being drawn at
 * rest for a short grace window.
 */
package net.valvivo.furniture.client.render.block;

import java.util.UUID;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1657;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4722;
import net.minecraft.class_7833;
import net.minecraft.class_827;
import net.valvivo.furniture.client.handler.TelescopeViewHandler;
import net.valvivo.furniture.client.render.BakedPartModels;
import net.valvivo.furniture.core.block.TelescopeBlock;
import net.valvivo.furniture.core.block.entity.TelescopeBlockEntity;

import org.jetbrains.annotations.NotNull;

@Environment(EnvType.CLIENT)
public class TelescopeRenderer implements class_827<TelescopeBlockEntity> {

    /**
     * Degrees subtracted from the negated player pitch, so a pitch of -30 gives 30 - 22.5 = 7.5.
     */
    public static final float REST_PITCH = 22.5f;
    /**
     * Yaw target is clamped to plus or minus this many degrees from the facing.
     */
    private static final float MAX_YAW = 45.0f;
    /**
     * Pivot the tube's yaw and pitch rotations turn about, in block units.
     */
    private static final float PIVOT_X = 0.5f;
    private static final float PIVOT_Y = 0.375f;
    private static final float PIVOT_Z = 0.375f;
    /**
     * Rate constant per second for the easing in method_3569; larger values close the gap faster.
     */
    private static final float FOLLOW_SPEED = 12.0f;
    /**
     * 250,000,000 ns, a quarter of a second.
     */
    private static final long INACTIVE_GRACE_NANOS = 250_000_000L;

    @Override
    public void method_3569(TelescopeBlockEntity be, float partialTick, @NotNull class_4587 poseStack, @NotNull class_4597 buffers, int light, int overlay) {
        class_2680 state = be.method_11010();
        if (!(state.method_26204() instanceof TelescopeBlock)) return;

        // While inactive, the angles and lastRenderNanos go back to zero so the next activation
        // starts from rest with a zero first dt.
        if (!state.method_11654(TelescopeBlock.ACTIVE)) {
            // Zero means no grace window is running, so only the first inactive frame stamps the
            // start time.
            if (be.inactiveSinceNanos == 0L) be.inactiveSinceNanos = System.nanoTime();
            be.lastRenderNanos = 0L;
            be.renderYaw = 0f;
            be.renderPitch = 0f;
            // keep drawing the tube briefly after deactivation
            if (System.nanoTime() - be.inactiveSinceNanos > INACTIVE_GRACE_NANOS) return;
            renderTube(be, state, poseStack, buffers, light, overlay);
            return;
        }

        // Clearing this lets the next deactivation start a fresh grace window.
        be.inactiveSinceNanos = 0L;

        class_2350 facing = state.method_11654(TelescopeBlock.FACING);
        float targetYaw = 0f;
        float targetPitch = 0f;
        boolean snap = false;

        UUID user = be.getUser();
        // With no user, no world, or no player found for the UUID, the targets stay at zero and
        // the tube eases back to rest.
        class_1657 player = user != null && be.method_10997() != null ? be.method_10997().method_18470(user) : null;
        if (player != null) {
            // The player's yaw is taken relative to the facing, normalised with method_15393, then
            // clamped, so a relative yaw of 70 becomes 45.
            targetYaw = class_3532.method_15363(class_3532.method_15393(player.method_5705(partialTick) - facing.method_10153().method_10144()), -MAX_YAW, MAX_YAW);
            targetPitch = -player.method_5695(partialTick) - REST_PITCH;
            // Snapping applies only when the user is the same object as the client's field_1724.
            snap = player == class_310.method_1551().field_1724;
        }

        long now = System.nanoTime();
        // The first active frame gets dt 0, which makes t 0 so nothing moves. Later gaps are
        // capped at 0.1 s so a long stall can't jump the tube in one step.
        float dt = be.lastRenderNanos == 0L ? 0f : Math.min((now - be.lastRenderNanos) / 1_000_000_000f, 0.1f);
        be.lastRenderNanos = now;

        if (snap) {
            be.renderYaw = targetYaw;
            be.renderPitch = targetPitch;
            // the local user looking through the telescope in first person doesn't see the tube
            if (class_310.method_1551().field_1690.method_31044().method_31034() && TelescopeViewHandler.isActiveAt(be.method_11016().method_10074())) {
                return;
            }
        } else {
            // Frame-rate independent easing: at dt = 1/60 s, t = 1 - exp(-0.2), about 0.18, so
            // each frame covers 18% of the remaining gap.
            float t = 1f - (float) Math.exp(-FOLLOW_SPEED * dt);
            be.renderYaw += (targetYaw - be.renderYaw) * t;
            be.renderPitch += (targetPitch - be.renderPitch) * t;
        }

        renderTube(be, state, poseStack, buffers, light, overlay);
    }

    private static void renderTube(TelescopeBlockEntity be, class_2680 state, class_4587 poseStack, class_4597 buffers, int light, int overlay) {
        class_2350 facing = state.method_11654(TelescopeBlock.FACING);

        poseStack.method_22903();
        // The offsets either side of the rotation make it turn the whole tube about the block's
        // centre column to match the facing.
        poseStack.method_46416(0.5f, 0f, 0.5f);
        poseStack.method_22907(class_7833.field_40716.rotationDegrees(180f - facing.method_10144()));
        poseStack.method_46416(-0.5f, 0f, -0.5f);
        // Yaw is applied before pitch, both about the pivot, so the pitch tilts the already yawed
        // tube.
        poseStack.method_46416(PIVOT_X, PIVOT_Y, PIVOT_Z);
        poseStack.method_22907(class_7833.field_40716.rotationDegrees(-be.renderYaw));
        poseStack.method_22907(class_7833.field_40714.rotationDegrees(be.renderPitch));
        poseStack.method_46416(-PIVOT_X, -PIVOT_Y, -PIVOT_Z);

        // The tube model is drawn with colour multipliers 1, 1, 1, leaving its texture colours
        // unchanged.
        class_310.method_1551().method_1541().method_3350().method_3367(
                poseStack.method_23760(), buffers.getBuffer(class_4722.method_24074()), state,
                BakedPartModels.get(BakedPartModels.TELESCOPE_TUBE),
                1f, 1f, 1f, light, overlay);
        // Balances the method_22903 at the top so the transforms don't leak to later rendering.
        poseStack.method_22909();
    }
}
