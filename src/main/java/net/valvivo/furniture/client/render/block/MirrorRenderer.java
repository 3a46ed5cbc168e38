/*
 * Renders mirror blocks by drawing a flipped copy of the nearby blocks, fluids, entities and block
 * entities into an offscreen framebuffer, then drawing the mirror glass with screen-space UVs that
 * sample it. The per-block-entity callback only finds or creates a Reflection for the mirror's
 * facing, plane and cell, marks it requested, and draws glass once that Reflection is ready. The
 * static renderReflections pass stores the frame's camera matrices, which drawGlass reads, and
 * re-renders each requested Reflection. Block geometry is baked a few depth slices per frame into
 * a near and a far RegionMesh. Reflections unused for over a second are freed, and all of them are
 * cleared when the level changes or reflections are turned off.
 */
package net.valvivo.furniture.client.render.block;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.logging.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1044;
import net.minecraft.class_1297;
import net.minecraft.class_1723;
import net.minecraft.class_1921;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_276;
import net.minecraft.class_286;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_291;
import net.minecraft.class_293;
import net.minecraft.class_2960;
import net.minecraft.class_308;
import net.minecraft.class_310;
import net.minecraft.class_3300;
import net.minecraft.class_3481;
import net.minecraft.class_3532;
import net.minecraft.class_3610;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_4696;
import net.minecraft.class_5614;
import net.minecraft.class_5819;
import net.minecraft.class_5944;
import net.minecraft.class_6367;
import net.minecraft.class_638;
import net.minecraft.class_757;
import net.minecraft.class_758;
import net.minecraft.class_776;
import net.minecraft.class_824;
import net.minecraft.class_8251;
import net.minecraft.class_827;
import net.minecraft.class_898;
import net.minecraft.class_9799;
import net.minecraft.class_9801;
import net.valvivo.foundation.block.VerticalConnectingType;
import net.valvivo.furniture.client.util.ShaderPackHelper;
import net.valvivo.furniture.core.block.MirrorBlock;
import net.valvivo.furniture.core.block.entity.MirrorBlockEntity;
import net.valvivo.furniture.platform.PlatformHelper;

import org.jetbrains.annotations.NotNull;
import org.joml.Matrix4f;
import org.joml.Matrix4fStack;
import org.joml.Quaternionf;
import org.joml.Vector4f;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL30;
import org.slf4j.Logger;

/**
 * Instances hold no state: every Reflection, scratch object and frame matrix is static, so all
 * instances share them.
 */
@Environment(EnvType.CLIENT)
public class MirrorRenderer implements class_827<MirrorBlockEntity> {
    /**
     * Glass is cut into GRID by GRID cells, and GLASS_VERTS is sized for all of them: 8 * 8 cells
     * * 4 corners * 5 floats = 1280 floats.
     */
    private static final int GRID = 8;

    /**
     * NEAR covers depth slices 0 to 23 in front of the plane, 12 blocks to each side, 6 below and
     * 12 above, rebuilt every 20 ticks at 4 slices a frame, so one full build spans 6 frames.
     */
    private static final Region NEAR = new Region(false, 0, 24, 12, 6, 12, 20, 4);
    /**
     * FAR continues from depth 24 to 47 with wider side and upward reach; being coarse, it
     * collects no block entities and bakes everything into the solid layer, and at 3 slices a
     * frame a build spans 8 frames, repeated every 100 ticks.
     */
    private static final Region FAR = new Region(true, 24, 48, 24, 8, 24, 100, 3);

    private static final float BLUR_RADIUS = 2.5F;
    /**
     * Offsets in units of BLUR_RADIUS pixels; the first tap is unshifted because blur draws it at
     * full alpha as the base image.
     */
    private static final float[][] BLUR_TAPS = {
            {0F, 0F}, {1F, 0.5F}, {-1F, -0.5F},
            {-0.5F, 1F}, {0.5F, -1F}, {1.5F, -1.5F},
            {-1.5F, 1.5F}, {1.5F, 1.5F}, {-1.5F, -1.5F}
    };

    /**
     * Multiplies the color of every glass vertex, so the reflection is slightly darkened and
     * warmed.
     */
    private static final float TINT_R = 0.92f;
    private static final float TINT_G = 0.88f;
    private static final float TINT_B = 0.78f;

    /**
     * In the local frame of rotate, the reflection plane lies at depth 0.9375 (7/16 past the block
     * center), so glass at 0.9355 sits just in front of it; the X bounds inset it 3/16 from each
     * side.
     */
    private static final float GLASS_DEPTH = 0.9355f;
    private static final float GLASS_MIN_X = 3 / 16f;
    private static final float GLASS_MAX_X = 13 / 16f;

    /**
     * Indices into the per-layer arrays of RegionMesh; LAYERS is their count.
     */
    private static final int LAYER_SOLID = 0;
    private static final int LAYER_CUTOUT = 1;
    private static final int LAYER_TRANSLUCENT = 2;
    private static final int LAYERS = 3;

    /**
     * Scratch objects reused every call instead of allocated; REFLECTION_POSE is pushed before and
     * popped after each use so it returns to its prior state.
     */
    private static final int[] VIEWPORT = new int[4];
    private static final class_4587 REFLECTION_POSE = new class_4587();
    private static final Vector4f CLIP = new Vector4f();
    private static final Matrix4f CLIP_MATRIX = new Matrix4f();
    private static final float[] CORNER = new float[3];
    private static final float[] GLASS_VERTS = new float[GRID * GRID * 4 * 5];
    /**
     * Written by renderReflections and read by drawGlass, so glass UVs are projected with the
     * camera of the latest reflection pass.
     */
    private static final Matrix4f FRAME_VIEW = new Matrix4f();
    private static final Matrix4f FRAME_CLIP = new Matrix4f();
    private static class_243 FRAME_CAM = class_243.field_1353;
    /**
     * Only increments, giving each created target its own texture id suffix.
     */
    private static int TEXTURE_COUNTER;

    /**
     * Keyed by the packed value built in method_3569.
     */
    private static final Map<Long, Reflection> REFLECTIONS = new HashMap<>();
    private static final Logger LOGGER = LogUtils.getLogger();
    /**
     * Each object passed to logFailure is warned about once until clearAll empties this set.
     */
    private static final Set<Object> FAILED = new HashSet<>();
    /**
     * Level seen by the previous renderReflections call; a change triggers clearAll.
     */
    private static class_638 lastLevel;

    public MirrorRenderer(class_5614.class_5615 context) {
    }

    /**
     * Registers a request for this mirror's Reflection and, if that Reflection has already been
     * rendered, draws the glass sampling it; the actual scene render happens in renderReflections.
     */
    @Override
    public void method_3569(MirrorBlockEntity be, float partialTick, @NotNull class_4587 poseStack, @NotNull class_4597 bufferSource, int light, int overlay) {
        class_310 mc = class_310.method_1551();
        if (mc.field_1687 == null || be.method_10997() == null) {
            return;
        }
        // No glass is drawn during a shader pack's shadow pass or while reflections are disabled.
        if (!PlatformHelper.areMirrorReflectionsEnabled() || ShaderPackHelper.isRenderingShadowPass()) {
            return;
        }
        class_2680 state = be.method_11010();
        if (!(state.method_26204() instanceof MirrorBlock)) {
            return;
        }
        class_243 cam = mc.field_1773.method_19418().method_19326();
        class_2350 facing = state.method_11654(MirrorBlock.FACING);
        class_243 normal = class_243.method_24954(facing.method_10163());
        class_243 center = class_243.method_24953(be.method_11016());
        // Plane sits 7/16 of a block from the center, against the facing direction, so it lies
        // 1/16 inside the back face.
        class_243 planePoint = center.method_1020(normal.method_1021(7 / 16d));
        // Dot product of camera offset and normal is the camera's distance in front of the plane;
        // at 0.01 or less the camera is on or behind it, and the mirror is skipped.
        if (cam.method_1020(planePoint).method_1026(normal) <= 1e-2) {
            return;
        }
        double cameraRange = PlatformHelper.getMirrorRenderDistance();
        // Squared distances are compared, so a range of 32 allows up to 1024.
        if (cam.method_1025(center) > cameraRange * cameraRange) {
            return;
        }
        // Picks the plane point's coordinate along the facing axis, so mirrors on one plane give
        // one value.
        double planeCoord = facing.method_10166().method_10172(planePoint.field_1352, planePoint.field_1351, planePoint.field_1350);
        // Mirrors sharing a facing and plane share one reflection while they lie in one cell as wide
        // as the near region's side and as tall as its depth below, so its meshes reach each of them
        // (along a plane only one of x and z changes, so their cells add up).
        class_2338 pos = be.method_11016();
        // XOR packs facing ordinal at bit 40, plane coordinate in sixteenths in the low bits, the
        // summed horizontal cells in 14 bits at 43 and the vertical cell in 7 bits at 57; floorDiv
        // keeps negative blocks in the right cell. Example: ordinal 2, plane 10.5625 gives 169; x
        // 25 and z -3 give cells 2 and -1, sum 1; y 64 gives cell 10; key = (2<<40) ^ 169 ^
        // (1<<43) ^ (10<<57).
        long key = ((long) facing.ordinal() << 40) ^ Math.round(planeCoord * 16d)
                ^ ((Math.floorDiv(pos.method_10263(), NEAR.side()) + Math.floorDiv(pos.method_10260(), NEAR.side()) & 0x3FFFL) << 43)
                ^ ((Math.floorDiv(pos.method_10264(), NEAR.down()) & 0x7FL) << 57);
        Reflection reflection = REFLECTIONS.get(key);
        if (reflection == null) {
            int maxPlanes = PlatformHelper.getMaxMirrors();
            // When the cap is reached, stale entries are freed first; if still full, this mirror
            // gets no reflection this frame.
            if (REFLECTIONS.size() >= maxPlanes) {
                cleanup();
            }
            if (REFLECTIONS.size() >= maxPlanes) {
                return;
            }
            reflection = new Reflection();
            REFLECTIONS.put(key, reflection);
        }
        // Refreshing lastUsed keeps cleanup from freeing a Reflection that is still drawn;
        // requested tells the next renderReflections pass to render it.
        reflection.lastUsed = System.nanoTime();
        reflection.facing = facing;
        reflection.planePoint = planePoint;
        reflection.normal = normal;
        reflection.requested = true;

        // ready is set only after a render pass completes without exception, so glass never
        // samples a target that was never drawn.
        if (reflection.ready && reflection.texture != null) {
            drawGlass(poseStack, bufferSource, reflection.texture, be.method_11016(), facing,
                    state.method_11654(MirrorBlock.TYPE));
        }
    }

    /**
     * Renders every Reflection requested since the previous pass into its framebuffer, with the
     * model-view stack set to the camera rotation and restored afterwards even on failure.
     */
    public static void renderReflections() {
        class_310 mc = class_310.method_1551();
        boolean enabled = PlatformHelper.areMirrorReflectionsEnabled();
        // A level change, or reflections turned off while some exist, frees every GPU resource
        // before anything else runs.
        if (mc.field_1687 != lastLevel || (!enabled && !REFLECTIONS.isEmpty())) {
            clearAll();
            lastLevel = mc.field_1687;
        }
        if (mc.field_1687 == null || !enabled) {
            return;
        }
        // Frees Reflections no mirror has requested for over a second before rendering the rest.
        cleanup();
        if (REFLECTIONS.isEmpty()) {
            return;
        }
        class_4184 camera = mc.field_1773.method_19418();
        class_243 cam = camera.method_19326();
        float partialTick = camera.method_55437();
        FRAME_CAM = cam;
        // View matrix is the inverse of the camera rotation (its conjugate), and FRAME_CLIP
        // combines it with the projection so drawGlass can map glass corners to screen positions.
        FRAME_VIEW.rotation(camera.method_23767().conjugate(new Quaternionf()));
        FRAME_CLIP.set(RenderSystem.getProjectionMatrix()).mul(FRAME_VIEW);

        Matrix4fStack modelView = RenderSystem.getModelViewStack();
        modelView.pushMatrix();
        // Sets the model-view to the camera rotation only; RegionMesh.draw multiplies it by the
        // mirror matrix and the mesh offset.
        modelView.identity().mul(FRAME_VIEW);
        RenderSystem.applyModelViewMatrix();
        class_758.method_23792();
        class_308.method_27869();
        try {
            for (Reflection reflection : REFLECTIONS.values()) {
                if (!reflection.requested) {
                    continue;
                }
                // Clearing the flag means a Reflection renders again only if a mirror requests it
                // in a later frame.
                reflection.requested = false;
                // Re-checks the camera side here because the camera may have moved since the
                // request.
                if (cam.method_1020(reflection.planePoint).method_1026(reflection.normal) <= 1e-2) {
                    continue;
                }
                try {
                    // update returns false when camera, rotation, partial tick and game time are
                    // unchanged, so the previous image is reused without redrawing.
                    if (reflection.update(partialTick, cam, camera.method_19329(), camera.method_19330(), mc.field_1687.method_8510())) {
                        renderReflection(mc, reflection, reflection.facing, reflection.planePoint,
                                reflection.normal, cam, partialTick);
                    }
                    reflection.ready = true;
                } catch (Exception e) {
                    logFailure("mirror facing " + reflection.facing + " at " + reflection.planePoint, e);
                }
            }
        } finally {
            modelView.popMatrix();
            RenderSystem.applyModelViewMatrix();
        }
    }

    /**
     * Reflects positions through the plane by moving the plane to the origin, negating the axis
     * coordinate and moving back; a Y axis is left unflipped. Example: plane at relative x 2, a
     * point at x 3 maps to 2 - (3 - 2) = 1.
     */
    private static Matrix4f mirrorMatrix(class_2350.class_2351 axis, class_243 planeRel) {
        return new Matrix4f()
                .translate((float) planeRel.field_1352, (float) planeRel.field_1351, (float) planeRel.field_1350)
                .scale(axis == class_2350.class_2351.field_11048 ? -1F : 1F, 1F, axis == class_2350.class_2351.field_11051 ? -1F : 1F)
                .translate((float) -planeRel.field_1352, (float) -planeRel.field_1351, (float) -planeRel.field_1350);
    }

    /**
     * Ensures the Reflection's framebuffer and texture id exist at the current window size,
     * advances both mesh builds, clears to the sky color, and draws the scene into the
     * framebuffer, restoring the previous framebuffer binding and viewport even if drawing throws.
     */
    private static void renderReflection(class_310 mc, Reflection reflection, class_2350 facing,
                                         class_243 planePoint, class_243 normal, class_243 cam, float partialTick) {
        class_276 main = mc.method_1522();
        int width = main.field_1482;
        int height = main.field_1481;
        if (reflection.target == null) {
            // The target matches the main framebuffer size so screen-space UVs from drawGlass map
            // one to one.
            reflection.target = new class_6367(width, height, true, class_310.field_1703);
            reflection.target.method_58226(GL11.GL_LINEAR);
            // The texture id is registered with a TargetTexture, so glass drawn with this id
            // samples whichever framebuffer TargetTexture returns.
            reflection.texture = class_2960.method_60655("furniture", "mirror/" + TEXTURE_COUNTER++);
            mc.method_1531().method_4616(reflection.texture, new TargetTexture(reflection));
        } else if (reflection.target.field_1482 != width || reflection.target.field_1481 != height) {
            reflection.target.method_1234(width, height, class_310.field_1703);
            reflection.target.method_58226(GL11.GL_LINEAR);
        }
        class_638 level = mc.field_1687;
        long time = level.method_8510();
        // Set once per Reflection, so both meshes keep a fixed origin and never abort a build for
        // an origin change.
        if (reflection.anchor == null) {
            reflection.anchor = class_2338.method_49638(planePoint);
        }
        class_2338 origin = reflection.anchor;
        // Each step call builds a few slices; a mesh only becomes drawable once its build
        // finishes, so draw uses the last finished mesh meanwhile.
        reflection.near.step(mc, level, origin, facing, planePoint, normal, time);
        reflection.far.step(mc, level, origin, facing, planePoint, normal, time);

        // Clears to the sky color at the camera so empty areas of the reflection show sky.
        class_243 sky = level.method_23777(cam, partialTick);
        reflection.target.method_1236((float) sky.field_1352, (float) sky.field_1351, (float) sky.field_1350, 1f);

        // Previous framebuffer and viewport are read from GL so they can be restored exactly,
        // whatever was bound before.
        int previousFbo = GL11.glGetInteger(GL30.GL_FRAMEBUFFER_BINDING);
        int[] viewport = VIEWPORT;
        GL11.glGetIntegerv(GL11.GL_VIEWPORT, viewport);
        try {
            reflection.target.method_1230(class_310.field_1703);
            reflection.target.method_1235(true);
            drawScene(mc, reflection, facing, planePoint, normal, cam, partialTick, width, height);
        } finally {
            GlStateManager._glBindFramebuffer(GL30.GL_FRAMEBUFFER, previousFbo);
            RenderSystem.viewport(viewport[0], viewport[1], viewport[2], viewport[3]);
        }
    }

    /**
     * Draws far solid, near solid and near cutout geometry, then entities and near block entities
     * through the mirror matrix, then near translucent geometry last so it blends over everything
     * opaque, and finally forces alpha to 1 and optionally blurs.
     */
    private static void drawScene(class_310 mc, Reflection reflection, class_2350 facing, class_243 planePoint,
                                  class_243 normal, class_243 cam, float partialTick, int width, int height) {
        class_638 level = mc.field_1687;
        // Plane point is taken relative to the camera because every draw here is camera-relative.
        Matrix4f mirror = mirrorMatrix(facing.method_10166(), planePoint.method_1020(cam));

        // Only the translucent pass blends; the mipmap flag is off for cutout.
        reflection.far.draw(mc, LAYER_SOLID, mirror, cam, class_757.method_34495(), true, false);
        reflection.near.draw(mc, LAYER_SOLID, mirror, cam, class_757.method_34496(), true, false);
        reflection.near.draw(mc, LAYER_CUTOUT, mirror, cam, class_757.method_34497(), false, false);

        // Entities are searched in a box extending the configured range in every direction from
        // the plane point.
        class_238 area = new class_238(planePoint, planePoint).method_1014(PlatformHelper.getMirrorReflectionRange());
        class_898 dispatcher = mc.method_1561();
        boolean shadows = mc.field_1690.method_42435().method_41753();
        class_4597.class_4598 buffers = mc.method_22940().method_23000();
        buffers.method_22993();
        // Entity shadows are turned off for the reflection and restored from the options value in
        // the finally block.
        dispatcher.method_3948(false);
        // The mirror matrix flips winding order
        GL11.glFrontFace(GL11.GL_CW);
        try {
            // Filter drops entities that pass either of the two candidate checks; the rest are
            // drawn at positions interpolated by partialTick.
            for (class_1297 entity : level.method_8333(null, area, candidate -> !candidate.method_5767() && !candidate.method_7325())) {
                double x = class_3532.method_16436(partialTick, entity.field_6038, entity.method_23317());
                double y = class_3532.method_16436(partialTick, entity.field_5971, entity.method_23318());
                double z = class_3532.method_16436(partialTick, entity.field_5989, entity.method_23321());
                // Entities whose interpolated position is on or behind the plane are skipped,
                // using the same dot-product test as the camera.
                if ((x - planePoint.field_1352) * normal.field_1352 + (y - planePoint.field_1351) * normal.field_1351
                        + (z - planePoint.field_1350) * normal.field_1350 <= 0d) {
                    continue;
                }
                class_4587 pose = REFLECTION_POSE;
                pose.method_22903();
                // Mirror matrix is applied before the camera-relative entity offset, so the whole
                // entity is reflected.
                pose.method_34425(mirror);
                float yaw = class_3532.method_16439(partialTick, entity.field_5982, entity.method_36454());
                try {
                    dispatcher.method_3954(entity, x - cam.field_1352, y - cam.field_1351, z - cam.field_1350,
                            yaw, partialTick, pose, buffers, dispatcher.method_23839(entity, partialTick));
                } catch (Exception e) {
                    logFailure(entity.method_5864(), e);
                } finally {
                    pose.method_22909();
                }
            }
            // Block entity positions come from the near mesh's last finished build.
            class_824 blockEntityDispatcher = mc.method_31975();
            for (class_2338 pos : reflection.near.blockEntities) {
                class_2586 blockEntity = level.method_8321(pos);
                // Mirror block entities are skipped, so no mirror draws into its own reflection.
                if (blockEntity == null || blockEntity instanceof MirrorBlockEntity) {
                    continue;
                }
                class_4587 pose = REFLECTION_POSE;
                pose.method_22903();
                pose.method_34425(mirror);
                pose.method_22904(pos.method_10263() - cam.field_1352, pos.method_10264() - cam.field_1351,
                        pos.method_10260() - cam.field_1350);
                try {
                    blockEntityDispatcher.method_3555(blockEntity, partialTick, pose, buffers);
                } catch (Exception e) {
                    logFailure(blockEntity.method_11017(), e);
                } finally {
                    pose.method_22909();
                }
            }
            // Flushes the batched entity and block entity geometry while the clockwise front face
            // is still set.
            buffers.method_22993();
        } finally {
            // Restores counter-clockwise winding even if a draw threw, so later rendering culls
            // normally.
            GL11.glFrontFace(GL11.GL_CCW);
            dispatcher.method_3948(shadows);
        }
        reflection.near.draw(mc, LAYER_TRANSLUCENT, mirror, cam, class_757.method_34498(), true, true);
        // Force the alpha channel to opaque
        RenderSystem.colorMask(false, false, false, true);
        RenderSystem.clearColor(0f, 0f, 0f, 1f);
        RenderSystem.clear(GL11.GL_COLOR_BUFFER_BIT, class_310.field_1703);
        RenderSystem.colorMask(true, true, true, true);

        // Turning blur off frees the blurred target, and TargetTexture then falls back to the
        // unblurred one.
        if (PlatformHelper.isMirrorBlurEnabled()) {
            blur(reflection, width, height);
        } else if (reflection.blurred != null) {
            reflection.blurred.method_1238();
            reflection.blurred = null;
        }
    }

    /**
     * Draws the reflection nine times into a second framebuffer with shifted UVs and averages
     * them; TargetTexture then returns this blurred output.
     */
    private static void blur(Reflection reflection, int width, int height) {
        if (reflection.blurred == null) {
            reflection.blurred = new class_6367(width, height, false, class_310.field_1703);
            reflection.blurred.method_58226(GL11.GL_LINEAR);
        } else if (reflection.blurred.field_1482 != width || reflection.blurred.field_1481 != height) {
            reflection.blurred.method_1234(width, height, class_310.field_1703);
            reflection.blurred.method_58226(GL11.GL_LINEAR);
        }
        reflection.blurred.method_1236(0f, 0f, 0f, 1f);
        reflection.blurred.method_1230(class_310.field_1703);
        reflection.blurred.method_1235(true);

        RenderSystem.backupProjectionMatrix();
        // Identity projection and model-view let a quad from -1 to 1 cover the whole framebuffer.
        RenderSystem.setProjectionMatrix(new Matrix4f(), class_8251.field_43361);
        Matrix4fStack modelView = RenderSystem.getModelViewStack();
        modelView.pushMatrix();
        modelView.identity();
        RenderSystem.applyModelViewMatrix();
        try {
            RenderSystem.disableDepthTest();
            RenderSystem.depthMask(false);
            RenderSystem.disableCull();
            RenderSystem.enableBlend();
            RenderSystem.defaultBlendFunc();
            RenderSystem.setShader(class_757::method_34542);
            RenderSystem.setShaderTexture(0, reflection.target.method_30277());
            // Converts the pixel radius to UV units. Example: width 1920 gives du about 0.0013, so
            // tap 1.5 shifts 3.75 pixels.
            float du = BLUR_RADIUS / width;
            float dv = BLUR_RADIUS / height;
            for (int n = 0; n < BLUR_TAPS.length; n++) {
                // With standard alpha blending, drawing tap n at alpha 1/(n+1) leaves a running
                // mean: tap 0 replaces the black clear, tap 1 at 1/2 averages two, tap 2 at 1/3
                // averages three, and so on for all nine.
                RenderSystem.setShaderColor(1f, 1f, 1f, 1f / (n + 1));
                float ou = BLUR_TAPS[n][0] * du;
                float ov = BLUR_TAPS[n][1] * dv;
                class_287 builder = class_289.method_1348().method_60827(class_293.class_5596.field_27382, class_290.field_1585);
                // Every corner gets the same offset, so the whole image shifts by one tap.
                builder.method_22912(-1f, -1f, 0f).method_22913(ou, ov);
                builder.method_22912(1f, -1f, 0f).method_22913(1f + ou, ov);
                builder.method_22912(1f, 1f, 0f).method_22913(1f + ou, 1f + ov);
                builder.method_22912(-1f, 1f, 0f).method_22913(ou, 1f + ov);
                class_286.method_43433(builder.method_60800());
            }
        } finally {
            // Restores the shader color and the state changed above even if drawing throws.
            RenderSystem.setShaderColor(1f, 1f, 1f, 1f);
            RenderSystem.disableBlend();
            RenderSystem.enableCull();
            RenderSystem.depthMask(true);
            RenderSystem.enableDepthTest();
            modelView.popMatrix();
            RenderSystem.applyModelViewMatrix();
            RenderSystem.restoreProjectionMatrix();
        }
    }

    /**
     * Maps a render type to one of the three mesh layers by identity; anything unmatched goes to
     * solid.
     */
    private static int layerOf(class_1921 type) {
        if (type == class_1921.method_23581()) {
            return LAYER_CUTOUT;
        }
        if (type == class_1921.method_23583() || type == class_1921.method_29997()) {
            return LAYER_TRANSLUCENT;
        }
        return LAYER_SOLID;
    }

    private static void renderFluid(class_776 blockRenderer, class_638 level, class_2338 pos, class_2680 state,
                                    class_3610 fluid, class_2338 origin, class_4588 consumer) {
        // Fluid vertices are emitted relative to the chunk section
        float ox = (pos.method_10263() & ~15) - origin.method_10263();
        float oy = (pos.method_10264() & ~15) - origin.method_10264();
        float oz = (pos.method_10260() & ~15) - origin.method_10260();
        try {
            // Failures are logged once per fluid and the fluid is left out of the mesh.
            blockRenderer.method_3352(pos, level, new OffsetConsumer(consumer, ox, oy, oz), state, fluid);
        } catch (Exception e) {
            logFailure(fluid.method_15772(), e);
        }
    }

    /**
     * Builds the glass as a grid of quads whose UVs are each corner's screen position under the
     * frame's clip matrix, so the reflection texture lines up with the screen. Per-vertex screen
     * UVs are exact only at corners; small cells keep the error between them low and let cells
     * near or behind the camera be dropped one at a time.
     */
    private static void drawGlass(class_4587 poseStack, class_4597 bufferSource, class_2960 texture,
                                  class_2338 blockPos, class_2350 facing, VerticalConnectingType type) {
        // Vertical extent depends on connection: an unconnected piece is inset at both ends, a
        // bottom piece only at its bottom, a top piece only at its top, and any connected edge
        // reaches 0.001 past the block so stacked glass leaves no seam.
        float minY = switch (type) {
            case NONE, BOTTOM -> 3 / 16f;
            default -> -0.001f;
        };
        float maxY = switch (type) {
            case NONE, TOP -> 13 / 16f;
            default -> 1.001f;
        };
        class_243 rel = class_243.method_24954(blockPos).method_1020(FRAME_CAM);
        // Clip matrix is the frame's projection-view translated to this block relative to
        // FRAME_CAM.
        Matrix4f clip = CLIP_MATRIX.set(FRAME_CLIP).translate((float) rel.field_1352, (float) rel.field_1351, (float) rel.field_1350);
        int count = 0;
        for (int i = 0; i < GRID; i++) {
            for (int j = 0; j < GRID; j++) {
                float x0 = class_3532.method_16439(i / (float) GRID, GLASS_MIN_X, GLASS_MAX_X);
                float x1 = class_3532.method_16439((i + 1) / (float) GRID, GLASS_MIN_X, GLASS_MAX_X);
                float y0 = class_3532.method_16439(j / (float) GRID, minY, maxY);
                float y1 = class_3532.method_16439((j + 1) / (float) GRID, minY, maxY);
                int start = count;
                boolean visible = true;
                for (int k = 0; k < 4; k++) {
                    // Corners go (x0,y0), (x1,y0), (x1,y1), (x0,y1), forming one quad per cell.
                    rotate(facing, k == 1 || k == 2 ? x1 : x0, k >= 2 ? y1 : y0, GLASS_DEPTH, CORNER);
                    Vector4f c = clip.transform(CLIP.set(CORNER[0], CORNER[1], CORNER[2], 1f));
                    // A w of 0.01 or less means the corner is at or behind the camera, where
                    // dividing by w would flip or blow up the UV, so the whole cell is rejected.
                    if (c.w <= 1e-2f) {
                        visible = false;
                        break;
                    }
                    GLASS_VERTS[count++] = CORNER[0];
                    GLASS_VERTS[count++] = CORNER[1];
                    GLASS_VERTS[count++] = CORNER[2];
                    // Maps normalized device coordinates from -1..1 to texture coordinates 0..1.
                    GLASS_VERTS[count++] = (c.x / c.w + 1f) * 0.5f;
                    GLASS_VERTS[count++] = (c.y / c.w + 1f) * 0.5f;
                }
                // Rewinding count discards the partly written cell, keeping GLASS_VERTS whole
                // quads of 20 floats.
                if (!visible) {
                    count = start;
                }
            }
        }
        // When every cell is rejected, nothing is requested from the buffer source.
        if (count == 0) {
            return;
        }
        class_4587.class_4665 pose = poseStack.method_23760();
        class_4588 consumer = bufferSource.getBuffer(class_1921.method_23578(texture));
        float nx = facing.method_10148();
        float ny = facing.method_10164();
        float nz = facing.method_10165();
        // Each vertex reads five floats: position, then screen U and V.
        for (int v = 0; v < count; v += 5) {
            consumer.method_56824(pose, GLASS_VERTS[v], GLASS_VERTS[v + 1], GLASS_VERTS[v + 2])
                    .method_22915(TINT_R, TINT_G, TINT_B, 1F)
                    .method_22913(GLASS_VERTS[v + 3], GLASS_VERTS[v + 4])
                    .method_22922(class_4608.field_21444)
                    .method_60803(15728880)
                    .method_60831(pose, nx, ny, nz);
        }
    }

    /**
     * Turns glass-local coordinates into block coordinates for the facing; the default branch,
     * used for any other facing, leaves them unchanged. Example for the first facing case: x
     * 0.1875 and depth 0.9355 become block x 0.0645 and z 0.1875.
     */
    private static void rotate(class_2350 facing, float x, float y, float z, float[] out) {
        switch (facing) {
            case field_11034 -> {
                out[0] = 1f - z;
                out[1] = y;
                out[2] = x;
            }
            case field_11039 -> {
                out[0] = z;
                out[1] = y;
                out[2] = 1f - x;
            }
            case field_11035 -> {
                out[0] = 1f - x;
                out[1] = y;
                out[2] = 1f - z;
            }
            default -> {
                out[0] = x;
                out[1] = y;
                out[2] = z;
            }
        }
    }

    /**
     * Exposes the reflection's current framebuffer color texture under a registered id; its load,
     * filter and release overrides do nothing.
     */
    private static class TargetTexture extends class_1044 {
        private final Reflection reflection;

        TargetTexture(Reflection reflection) {
            this.reflection = reflection;
        }

        @Override
        public int method_4624() {
            // Chosen on each call, so glass switches between blurred and plain output as the blur
            // setting changes.
            class_276 output = reflection.blurred != null ? reflection.blurred : reflection.target;
            return output.method_30277();
        }

        @Override
        public void method_4527(boolean blur, boolean mipmap) {
        }

        @Override
        public void method_4528() {
        }

        @Override
        public void method_4625(@NotNull class_3300 resourceManager) {
        }
    }

    /**
     * Logs with the exception only the first time each object fails, keeping repeated per-frame
     * failures from filling the log.
     */
    private static void logFailure(Object type, Exception e) {
        if (FAILED.add(type)) {
            LOGGER.warn("Mirror reflection skipped {}", type, e);
        }
    }

    /**
     * Frees every Reflection's GPU resources and forgets the logged failures, so failures in a new
     * level are reported again.
     */
    private static void clearAll() {
        for (Reflection reflection : REFLECTIONS.values()) {
            reflection.destroy();
        }
        REFLECTIONS.clear();
        FAILED.clear();
    }

    /**
     * Removes Reflections not requested within the last second (1e9 nanoseconds) and frees their
     * resources.
     */
    private static void cleanup() {
        long now = System.nanoTime();
        Iterator<Reflection> it = REFLECTIONS.values().iterator();
        while (it.hasNext()) {
            Reflection r = it.next();
            if (now - r.lastUsed > 1000000000L) {
                r.destroy();
                it.remove();
            }
        }
    }

    @Override
    public boolean method_3563(@NotNull MirrorBlockEntity blockEntity) {
        return false;
    }

    /**
     * Depth slices run from depthStart up to but not including depthEnd; side, down and up are
     * block reaches around the origin.
     */
    private record Region(boolean coarse, int depthStart, int depthEnd, int side, int down, int up,
                          int rebuildTicks, int slicesPerFrame) {
    }

    /**
     * Bakes one Region's blocks into three vertex buffers over several frames; has marks layers
     * that produced a mesh, and bytes are reused across rebuilds.
     */
    private static class RegionMesh {
        final Region region;
        final class_291[] buffers = new class_291[LAYERS];
        final boolean[] has = new boolean[LAYERS];
        final class_9799[] bytes = new class_9799[LAYERS];
        class_287[] builders;
        class_2338 origin;
        class_2338 buildOrigin;
        /**
         * Empty until the first build finishes; a build only replaces it when complete.
         */
        List<class_2338> blockEntities = List.of();
        List<class_2338> pendingBlockEntities;
        int slice;
        /**
         * Starting at the minimum makes the first build due regardless of game time.
         */
        long lastBuild = Long.MIN_VALUE;

        RegionMesh(Region region) {
            this.region = region;
        }

        /**
         * Continues or starts a build: aborts one begun for a different origin, starts a new one
         * when none exists and it is due, bakes up to slicesPerFrame slices, and on reaching
         * depthEnd uploads all layers and publishes the origin and block entity list.
         */
        void step(class_310 mc, class_638 level, class_2338 origin, class_2350 facing, class_243 planePoint,
                  class_243 normal, long time) {
            if (builders != null && !origin.equals(buildOrigin)) {
                abort();
            }
            if (builders == null) {
                // A build is due with no finished origin, a changed origin, rebuildTicks elapsed,
                // or game time having gone backwards.
                boolean due = this.origin == null || !origin.equals(this.origin)
                        || time - lastBuild >= region.rebuildTicks() || time < lastBuild;
                if (!due) {
                    return;
                }
                builders = new class_287[LAYERS];
                for (int i = 0; i < LAYERS; i++) {
                    if (bytes[i] == null) {
                        bytes[i] = new class_9799(262144);
                    }
                    builders[i] = new class_287(bytes[i], class_293.class_5596.field_27382, class_290.field_1590);
                }
                // Copy of origin kept so later calls can tell whether the origin changed
                // mid-build.
                buildOrigin = origin.method_10062();
                slice = region.depthStart();
                pendingBlockEntities = new ArrayList<>();
                lastBuild = time;
            }
            class_776 blockRenderer = mc.method_1541();
            class_5819 random = class_5819.method_43047();
            class_2350 side = facing.method_10170();
            class_2338.class_2339 pos = new class_2338.class_2339();
            class_4587 poseStack = new class_4587();
            // Builds a limited number of depth slices per frame
            for (int n = 0; n < region.slicesPerFrame() && slice < region.depthEnd(); n++, slice++) {
                // Each slice visits (2*side+1) * (down+up+1) positions: 25 * 19 = 475 for NEAR.
                for (int s = -region.side(); s <= region.side(); s++) {
                    for (int y = -region.down(); y <= region.up(); y++) {
                        pos.method_10101(origin).method_10104(facing, slice).method_10104(side, s)
                                .method_10104(class_2350.field_11036, y);
                        // Blocks whose center is on or behind the plane cannot appear in the
                        // reflection.
                        if (class_243.method_24953(pos).method_1020(planePoint).method_1026(normal) <= 0d) {
                            continue;
                        }
                        class_2680 state = level.method_8320(pos);
                        // Other mirrors are left out of every reflection.
                        if (state.method_26204() instanceof MirrorBlock) {
                            continue;
                        }
                        class_3610 fluid = state.method_26227();
                        if (!fluid.method_15769()) {
                            // Fluids go through renderFluid so their section-relative vertices are
                            // shifted to this mesh's origin.
                            int layer = region.coarse()
                                    ? LAYER_SOLID
                                    : layerOf(class_4696.method_23680(fluid));
                            renderFluid(blockRenderer, level, pos, state, fluid, origin, builders[layer]);
                        }
                        // Block entities are only recorded in a fine region; they are drawn
                        // separately in drawScene.
                        if (!region.coarse() && state.method_31709()) {
                            pendingBlockEntities.add(pos.method_10062());
                        }
                        // Only this render shape is baked as a block model; fluids were already
                        // handled above.
                        if (state.method_26217() != class_2464.field_11458) {
                            continue;
                        }
                        int layer;
                        if (region.coarse()) {
                            // Coarse regions keep only blocks passing the state check at pos or
                            // carrying the tag.
                            if (!state.method_26216(level, pos) && !state.method_26164(class_3481.field_15503)) {
                                continue;
                            }
                            layer = LAYER_SOLID;
                        } else {
                            layer = layerOf(class_4696.method_23679(state));
                        }
                        // Vertices are offset by position minus origin, so the mesh is
                        // origin-relative and draw adds the camera-relative origin.
                        poseStack.method_22903();
                        poseStack.method_46416(pos.method_10263() - origin.method_10263(),
                                pos.method_10264() - origin.method_10264(),
                                pos.method_10260() - origin.method_10260());
                        try {
                            blockRenderer.method_3355(state, pos, level, poseStack, builders[layer], true, random);
                        } catch (Exception e) {
                            logFailure(state.method_26204(), e);
                        } finally {
                            poseStack.method_22909();
                        }
                    }
                }
            }
            // Builders are cleared before uploading, so a throw during upload leaves no
            // half-finished build to continue.
            if (slice >= region.depthEnd()) {
                class_287[] finished = builders;
                builders = null;
                int i = 0;
                try {
                    for (; i < LAYERS; i++) {
                        class_9801 mesh = finished[i].method_60794();
                        has[i] = mesh != null;
                        if (mesh != null) {
                            if (buffers[i] == null) {
                                buffers[i] = new class_291(class_291.class_8555.field_44793);
                            }
                            buffers[i].method_1353();
                            buffers[i].method_1352(mesh);
                            class_291.method_1354();
                        }
                    }
                } catch (RuntimeException e) {
                    class_291.method_1354();
                    for (int j = i + 1; j < LAYERS; j++) {
                        class_9801 rest = finished[j].method_60794();
                        if (rest != null) {
                            rest.close();
                        }
                    }
                    Arrays.fill(has, false);
                    this.origin = null;
                    throw e;
                }
                // The origin is published only after every layer uploads, so draw never pairs new
                // buffers with an old origin.
                this.origin = buildOrigin;
                blockEntities = pendingBlockEntities;
            }
        }

        /**
         * Draws one baked layer with the current model-view times the mirror matrix and the origin
         * offset; returns early when nothing is baked, the layer is empty or no shader is
         * available.
         */
        void draw(class_310 mc, int layer, Matrix4f mirror, class_243 cam, class_5944 shader,
                  boolean mipmap, boolean blend) {
            if (origin == null || !has[layer] || buffers[layer] == null || shader == null) {
                return;
            }
            class_243 rel = class_243.method_24954(origin).method_1020(cam);
            Matrix4f modelView = new Matrix4f(RenderSystem.getModelViewMatrix()).mul(mirror)
                    .translate((float) rel.field_1352, (float) rel.field_1351, (float) rel.field_1350);
            class_1044 atlas = mc.method_1531().method_4619(class_1723.field_21668);
            // Mipmapping for the block atlas follows the mipmap flag for this draw; the finally
            // block turns it back on.
            atlas.method_4527(false, mipmap);
            RenderSystem.enableDepthTest();
            RenderSystem.depthMask(true);
            RenderSystem.enableCull();
            // The mirror matrix reverses winding, so clockwise faces are front faces while
            // culling.
            GL11.glFrontFace(GL11.GL_CW);
            if (blend) {
                RenderSystem.enableBlend();
                RenderSystem.defaultBlendFunc();
            } else {
                RenderSystem.disableBlend();
            }
            mc.field_1773.method_22974().method_3316();
            RenderSystem.setShaderTexture(0, class_1723.field_21668);
            // Uniform is optional, so it is zeroed only when the shader has it.
            if (shader.field_29482 != null) {
                shader.field_29482.method_1249(0f, 0f, 0f);
            }
            try {
                buffers[layer].method_1353();
                buffers[layer].method_34427(modelView, RenderSystem.getProjectionMatrix(), shader);
            } finally {
                class_291.method_1354();
                GL11.glFrontFace(GL11.GL_CCW);
                mc.field_1773.method_22974().method_3315();
                RenderSystem.disableBlend();
                atlas.method_4527(false, true);
            }
        }

        /**
         * Finishes and closes any meshes of an unfinished build so its vertex data is not kept.
         */
        void abort() {
            if (builders == null) {
                return;
            }
            for (class_287 b : builders) {
                class_9801 mesh = b.method_60794();
                if (mesh != null) {
                    mesh.close();
                }
            }
            builders = null;
        }

        /**
         * Closes the active build, every vertex buffer and every byte buffer.
         */
        void destroy() {
            abort();
            for (class_291 b : buffers) {
                if (b != null) {
                    b.close();
                }
            }
            for (class_9799 b : bytes) {
                if (b != null) {
                    b.close();
                }
            }
        }
    }

    /**
     * State for one mirror plane: its two meshes, its framebuffers and texture id, the plane last
     * requested, and the camera state of its last render.
     */
    private static class Reflection {
        final RegionMesh near = new RegionMesh(NEAR);
        final RegionMesh far = new RegionMesh(FAR);
        class_276 target;
        class_276 blurred;
        class_2960 texture;
        class_2350 facing;
        class_243 planePoint;
        class_243 normal;
        boolean requested;
        boolean ready;
        class_2338 anchor;
        long lastUsed;
        /**
         * NaN never equals any value, so the first update always returns true.
         */
        float partialTick = Float.NaN;
        double camX, camY, camZ;
        float xRot, yRot;
        long gameTime;

        /**
         * Returns false only when all seven values match the previous call exactly; otherwise
         * stores them and returns true.
         */
        boolean update(float partialTick, class_243 cam, float xRot, float yRot, long gameTime) {
            if (partialTick == this.partialTick && cam.field_1352 == camX && cam.field_1351 == camY
                    && cam.field_1350 == camZ && xRot == this.xRot && yRot == this.yRot && gameTime == this.gameTime) {
                return false;
            }
            this.partialTick = partialTick;
            camX = cam.field_1352;
            camY = cam.field_1351;
            camZ = cam.field_1350;
            this.xRot = xRot;
            this.yRot = yRot;
            this.gameTime = gameTime;
            return true;
        }

        /**
         * Releases the registered texture id first, then both framebuffers and both meshes.
         */
        void destroy() {
            if (texture != null) {
                class_310.method_1551().method_1531().method_4615(texture);
            }
            if (target != null) {
                target.method_1238();
            }
            if (blurred != null) {
                blurred.method_1238();
            }
            near.destroy();
            far.destroy();
        }
    }

    /**
     * Shifts vertex positions by a fixed offset and passes every other attribute to the delegate
     * unchanged.
     */
    private record OffsetConsumer(class_4588 delegate, float ox, float oy, float oz) implements class_4588 {
        @Override
        public @NotNull class_4588 method_22912(float x, float y, float z) {
            delegate.method_22912(x + ox, y + oy, z + oz);
            // Returns itself rather than the delegate, so chained calls for the rest of the vertex
            // also go through this wrapper.
            return this;
        }

        @Override
        public @NotNull class_4588 method_1336(int r, int g, int b, int a) {
            delegate.method_1336(r, g, b, a);
            return this;
        }

        @Override
        public @NotNull class_4588 method_22913(float u, float v) {
            delegate.method_22913(u, v);
            return this;
        }

        @Override
        public @NotNull class_4588 method_60796(int u, int v) {
            delegate.method_60796(u, v);
            return this;
        }

        @Override
        public @NotNull class_4588 method_22921(int u, int v) {
            delegate.method_22921(u, v);
            return this;
        }

        @Override
        public @NotNull class_4588 method_22914(float x, float y, float z) {
            delegate.method_22914(x, y, z);
            return this;
        }
    }
}
