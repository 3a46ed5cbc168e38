/*
 * Draws armour worn by the pells entity by posing a separate biped model, pose, to match the pells
 * model's parts. Each frame, method_4199 captures the upper part's rotation and the head, body and
 * arm positions into shared fields, then copies and offsets the pells parts onto pose. After that
 * it applies the upper part's transform and hands off to armor. The class_970 subclass's per-slot
 * hook scales and shifts the slot's parts. It then rotates them about the captured pivots, and for
 * boots cancels the upper rotation so the feet stay upright. Because the hook reads those shared
 * fields, they must be filled before armor.method_17157 runs.
 */
package net.valvivo.furniture.client.render.entity;

import net.minecraft.class_1304;
import net.minecraft.class_2960;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_572;
import net.minecraft.class_630;
import net.minecraft.class_970;
import net.valvivo.furniture.client.model.PellsModel;
import net.valvivo.furniture.core.entity.PellsEntity;

import org.jetbrains.annotations.NotNull;
import org.joml.Quaternionf;
import org.joml.Vector3f;

public class PellsArmorLayer extends class_3887<PellsEntity, PellsModel<PellsEntity>> {

    private static final float HELMET_SCALE = 1.0f;
    private static final float HELMET_Y = 0.0f;
    private static final float CHESTPLATE_SCALE = 1.0f;
    private static final float CHESTPLATE_Y = 0.0f;
    private static final float LEGGINGS_SCALE = 1.0f;
    private static final float LEGGINGS_Y = 0.0f;
    private static final float BOOTS_SCALE = 1.0f;
    private static final float BOOTS_Y = 0.0f;
    private static final float LEG_DEPTH_SCALE = 0.98f;

    /**
     * Filled once per frame in method_4199 and read by the per-slot hook; the one layer instance
     * reuses them across entities.
     */
    private final Vector3f headPivot = new Vector3f();
    private final Vector3f bodyPivot = new Vector3f();
    private final Vector3f rightArmPivot = new Vector3f();
    private final Vector3f leftArmPivot = new Vector3f();
    /**
     * Rotation of the pells upper part for the current frame, used by fixToGround to undo it.
     */
    private final Quaternionf upperRotation = new Quaternionf();
    private final class_572<PellsEntity> pose;
    private final class_970<PellsEntity, class_572<PellsEntity>, class_572<PellsEntity>> armor;

    public PellsArmorLayer(class_3883<PellsEntity, PellsModel<PellsEntity>> parent, class_5617.class_5618 context) {
        super(parent);

        this.pose = new class_572<>(context.method_32167(class_5602.field_27579));
        this.pose.field_3448 = false;

        // Parent that hands pose to the armour layer as its model while keeping the pells texture
        // lookup from the real parent.
        class_3883<PellsEntity, class_572<PellsEntity>> poseParent = new class_3883<>() {
            @Override
            @NotNull
            public class_572<PellsEntity> method_4038() {
                return PellsArmorLayer.this.pose;
            }

            @Override
            @NotNull
            public class_2960 method_3931(PellsEntity entity) {
                return parent.method_3931(entity);
            }
        };

        // Inner and outer armour models come from two model layers; pose is baked from the same
        // layer as the inner one.
        class_572<PellsEntity> inner = new class_572<>(context.method_32167(class_5602.field_27579));
        class_572<PellsEntity> outer = new class_572<>(context.method_32167(class_5602.field_27580));

        this.armor = new class_970<>(poseParent, inner, outer, context.method_48481()) {
            @Override
            protected void method_4170(@NotNull class_572<PellsEntity> model, @NotNull class_1304 slot) {
                super.method_4170(model, slot);
                switch (slot) {
                    case field_6169 -> {
                        adjust(HELMET_SCALE, HELMET_Y, model.field_3398, model.field_3394);
                        anchor(model.field_3398, headPivot);
                        anchor(model.field_3394, headPivot);
                    }
                    case field_6174 -> {
                        // Spreads the arms away from the body before scaling; at the current scale
                        // of 1.0 positions are unchanged.
                        scaleAround(model.field_3391, CHESTPLATE_SCALE, model.field_3401, model.field_27433);
                        adjust(CHESTPLATE_SCALE, CHESTPLATE_Y, model.field_3391, model.field_3401, model.field_27433);
                        anchor(model.field_3391, bodyPivot);
                        anchor(model.field_3401, rightArmPivot);
                        anchor(model.field_27433, leftArmPivot);
                    }
                    case field_6172 -> {
                        adjust(LEGGINGS_SCALE, LEGGINGS_Y, model.field_3391);
                        anchor(model.field_3391, bodyPivot);
                        // Only the body part of the leggings model is shown; both leg parts are
                        // hidden.
                        model.field_3392.field_3665 = false;
                        model.field_3397.field_3665 = false;
                    }
                    case field_6166 -> {
                        adjust(BOOTS_SCALE, BOOTS_Y, model.field_3392, model.field_3397);
                        // Boot legs are spread using LEGGINGS_SCALE, not BOOTS_SCALE.
                        separateLegs(model, LEGGINGS_SCALE);
                        fixToGround(model.field_3392);
                        fixToGround(model.field_3397);
                    }
                    default -> {}
                }
            }
        };
    }

    /**
     * Moves each part's x, y and z away from or toward the centre part's by the factor: with the
     * centre at x = 0, a part at x = 5 and scale 1.1 goes to 5.5. The parts' own scale fields are
     * not touched.
     */
    private static void scaleAround(class_630 center, float scale, class_630... parts) {
        for (class_630 part : parts) {
            part.field_3657 = center.field_3657 + (part.field_3657 - center.field_3657) * scale;
            part.field_3656 = center.field_3656 + (part.field_3656 - center.field_3656) * scale;
            part.field_3655 = center.field_3655 + (part.field_3655 - center.field_3655) * scale;
        }
    }

    // rotates the part's position around the pivot by the part's own rotation
    private static void anchor(class_630 part, Vector3f pivot) {
        // The offset is rotated with rotationZYX using the part's z, y and x angles, then added
        // back to the pivot; a part sitting on its pivot stays put.
        Vector3f offset = new Vector3f(part.field_3657 - pivot.x, part.field_3656 - pivot.y, part.field_3655 - pivot.z);
        new Quaternionf().rotationZYX(part.field_3674, part.field_3675, part.field_3654).transform(offset);
        part.method_2851(pivot.x + offset.x, pivot.y + offset.y, pivot.z + offset.z);
    }

    // undoes the upper body rotation so the part stays upright
    private void fixToGround(class_630 part) {
        Vector3f position = new Vector3f(part.field_3657, part.field_3656, part.field_3655);
        // The position is rotated by the inverse of upperRotation, and the part's rotation is
        // replaced outright by that inverse's Euler angles. Any rotation the part had before is
        // dropped.
        new Quaternionf(upperRotation).conjugate().transform(position);
        part.method_2851(position.x, position.y, position.z);
        Vector3f angles = new Quaternionf(upperRotation).conjugate().getEulerAnglesZYX(new Vector3f());
        part.method_33425(angles.x, angles.y, angles.z);
    }

    private static void separateLegs(class_572<PellsEntity> model, float scale) {
        // Widens each leg's x position by the factor, for example 1.9 times 1.1 gives 2.09.
        model.field_3392.field_3657 *= scale;
        model.field_3397.field_3657 *= scale;
        // Scales only the depth of the second leg piece, to keep overlapping boot faces from
        // flickering.
        model.field_3397.field_37940 *= LEG_DEPTH_SCALE;
    }

    private static void adjust(float scale, float y, class_630... parts) {
        for (class_630 part : parts) {
            // The scale fields are set outright, but y is added, so calling this twice on a part
            // doubles the shift.
            part.field_37938 = scale;
            part.field_37939 = scale;
            part.field_37940 = scale;
            part.field_3656 += y;
        }
    }

    @Override
    public void method_4199(class_4587 poseStack, class_4597 buffer, int packedLight, PellsEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        PellsModel<PellsEntity> model = method_17165();
        // No armour is drawn while the pells body part is hidden.
        if (!model.getBody().field_3665) {
            return;
        }

        class_630 upper = model.getUpper();
        upperRotation.rotationZYX(upper.field_3674, upper.field_3675, upper.field_3654);
        class_630 head = model.getHead();
        class_630 body = model.getBody();
        class_630 rightArm = model.getLeftArm();
        class_630 leftArm = model.getRightArm();

        // Pivots are taken from the pells parts before pose is overwritten, and the anchor calls
        // in the slot hook rotate around them.
        headPivot.set(head.field_3657, head.field_3656, head.field_3655);
        bodyPivot.set(body.field_3657, body.field_3656, body.field_3655);
        rightArmPivot.set(rightArm.field_3657, rightArm.field_3656, rightArm.field_3655);
        leftArmPivot.set(leftArm.field_3657, leftArm.field_3656, leftArm.field_3655);

        pose.field_3398.method_17138(head);
        // The copied parts are shifted into place on pose: the head 4 units along y, the body -8,
        // and each arm 1 unit outward in x and -0.5 in y.
        pose.field_3398.field_3656 += 4.0f;
        // The head overlay copies the already shifted head, so it takes the same +4.
        pose.field_3394.method_17138(pose.field_3398);
        pose.field_3391.method_17138(body);
        pose.field_3391.field_3656 -= 8.0f;
        pose.field_3401.method_17138(rightArm);
        pose.field_3401.field_3657 += 1.0f;
        pose.field_3401.field_3656 -= 0.5f;
        pose.field_27433.method_17138(leftArm);
        pose.field_27433.field_3657 -= 1.0f;
        pose.field_27433.field_3656 -= 0.5f;
        // Legs get fixed positions and no rotation, so they never follow the pells model's parts.
        pose.field_3392.method_2851(-1.9f, -3.0f, 0.0f);
        pose.field_3392.method_33425(0.0f, 0.0f, 0.0f);
        pose.field_3397.method_2851(1.9f, -3.0f, 0.0f);
        pose.field_3397.method_33425(0.0f, 0.0f, 0.0f);

        poseStack.method_22903();
        // The armour is drawn inside the upper part's transform, which is why fixToGround undoes
        // upperRotation for boots.
        upper.method_22703(poseStack);
        armor.method_17157(poseStack, buffer, packedLight, entity, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch);
        poseStack.method_22909();
    }
}
