/*
 * Builds the pells dummy mesh and poses it for each frame. createBodyLayer lays out a fixed post
 * and an "upper" group holding the head, body and both arms, and the constructor looks those parts
 * up by the same names. method_2819 tilts the upper group by the entity's interpolated sway and
 * hides parts by durability, and method_2828 draws everything from the root. The getters hand out
 * the live parts, so a caller that changes their rotation or visibility changes what this model
 * draws next.
 */
package net.valvivo.furniture.client.model;

import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5601;
import net.minecraft.class_5603;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_583;
import net.minecraft.class_630;
import net.valvivo.furniture.Furniture;
import net.valvivo.furniture.core.entity.PellsEntity;

import org.jetbrains.annotations.NotNull;

/**
 * Training dummy: a post with an upper part (head, body, arms) that sways as a whole. The parts
 * sit where a humanoid's would, offset as PellsArmorLayer expects.
 */
public class PellsModel<T extends PellsEntity> extends class_583<T> {
    /**
     * FurnitureClient registers createBodyLayer under this key.
     */
    public static final class_5601 LAYER_LOCATION = new class_5601(Furniture.identifier("pells"), "main");

    private final class_630 root;
    private final class_630 upper;
    private final class_630 head;
    private final class_630 body;
    private final class_630 leftArm;
    private final class_630 rightArm;

    /**
     * Each child name must match one that createBodyLayer defines, because a name it does not
     * define would not resolve here.
     */
    public PellsModel(class_630 root) {
        this.root = root;
        this.upper = root.method_32086("upper");
        this.head = upper.method_32086("head");
        this.body = upper.method_32086("body");
        this.leftArm = upper.method_32086("left_arm");
        this.rightArm = upper.method_32086("right_arm");
    }

    public static class_5607 createBodyLayer() {
        class_5609 mesh = new class_5609();
        class_5610 root = mesh.method_32111();
        // The post is a 2 by 9 by 2 shaft over an 8 by 1 by 8 base, both offset from a pivot at y
        // 24. Model y grows downward, so the shaft spans y 15 to 24 and its top meets the upper
        // pivot.
        root.method_32117("post", class_5606.method_32108().method_32101(0, 32).method_32097(-1f, -9f, -1f, 2f, 9f, 2f)
                .method_32101(8, 32).method_32097(-4f, -1f, -4f, 8f, 1f, 8f), class_5603.method_32090(0f, 24f, 0f));
        // The upper pivot is the top of the post; the parts below are placed relative to it.
        class_5610 upper = root.method_32117("upper", class_5606.method_32108(), class_5603.method_32090(0f, 15f, 0f));
        // Head pivot is 15 - 19 = -4 in model space, and the cube runs from -4 to +4 around it, so
        // the head spans y -8 to 0.
        upper.method_32117("head", class_5606.method_32108().method_32101(0, 0).method_32097(-4f, -4f, -4f, 8f, 8f, 8f),
                class_5603.method_32090(0f, -19f, 0f));
        // Body pivot is 15 - 7 = 8, and the cube runs from -8 to +4 around it, so the body spans y
        // 0 to 12 under the head.
        upper.method_32117("body", class_5606.method_32108().method_32101(16, 16).method_32097(-4f, -8f, -2f, 8f, 12f, 4f),
                class_5603.method_32090(0f, -7f, 0f));
        // Arm pivot y is 15 - 12.5 = 2.5, and the cube runs from -2.5 to 9.5 around it, so each
        // arm spans y 0 to 12 beside the body. Both arms use the same UV origin 40,16 and share
        // that texture area.
        upper.method_32117("left_arm", class_5606.method_32108().method_32101(40, 16).method_32097(-2f, -2.5f, -2f, 4f, 12f, 4f),
                class_5603.method_32090(-6f, -12.5f, 0f));
        upper.method_32117("right_arm", class_5606.method_32108().method_32101(40, 16).method_32097(-2f, -2.5f, -2f, 4f, 12f, 4f),
                class_5603.method_32090(6f, -12.5f, 0f));
        // The texture size of 64 by 64 must match the UV origins above; the post's cubes start at
        // row 32.
        return class_5607.method_32110(mesh, 64, 64);
    }

    /**
     * Every angle is lerped from the entity's previous-tick field (the O suffix) to its current
     * one by the fractional tick. For example, ageInTicks 120.25 gives partialTicks 0.25, a
     * quarter of the way from swayXO to swayX.
     */
    @Override
    public void method_2819(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // ageInTicks is the tick count plus the partial tick.
        float partialTicks = ageInTicks - (int) ageInTicks;
        // The head is a child of upper, so its rotation adds to upper's; subtracting swayX leaves
        // the head's net tilt at headLag. For example, with sway 0.2 and lag 0.1, the head's local
        // angle is -0.1 and its net angle is 0.1.
        float swayX = class_3532.method_16439(partialTicks, entity.swayXO, entity.swayX);
        upper.field_3654 = swayX;
        upper.field_3674 = class_3532.method_16439(partialTicks, entity.swayZO, entity.swayZ);
        // The head lags behind the body's sway.
        head.field_3654 = class_3532.method_16439(partialTicks, entity.headLagO, entity.headLag) - swayX;
        // Parts drop off as durability falls past their thresholds.
        float fraction = entity.getDurabilityFraction();
        // The comparisons are strict, so a part is already hidden when the fraction equals its
        // threshold exactly; the body stays until the fraction reaches 0.
        leftArm.field_3665 = fraction > PellsEntity.LEFT_ARM_THRESHOLD;
        rightArm.field_3665 = fraction > PellsEntity.RIGHT_ARM_THRESHOLD;
        head.field_3665 = fraction > PellsEntity.HEAD_THRESHOLD;
        body.field_3665 = fraction > 0f;
    }

    @Override
    public void method_2828(@NotNull class_4587 poseStack, @NotNull class_4588 buffer, int packedLight, int packedOverlay, int color) {
        // Drawing the root covers the post and the whole upper group; no part is drawn on its own.
        root.method_22699(poseStack, buffer, packedLight, packedOverlay, color);
    }

    public class_630 getUpper() {
        return upper;
    }

    public class_630 getHead() {
        return head;
    }

    public class_630 getBody() {
        return body;
    }

    public class_630 getLeftArm() {
        return leftArm;
    }

    public class_630 getRightArm() {
        return rightArm;
    }
}
