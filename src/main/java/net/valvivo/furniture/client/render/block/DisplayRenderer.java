/*
 * Shows the block entity's displayed item floating above the block, with bobbing and spinning each
 * switched by a platform option. A time value built from the level's method_8510 plus the partial
 * tick drives both effects, offset by the low byte of the packed position so that neighbouring
 * displays move out of step.
 */
package net.valvivo.furniture.client.render.block;

import net.minecraft.class_1087;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_827;
import net.minecraft.class_918;
import net.valvivo.furniture.core.block.entity.DisplayBlockEntity;
import net.valvivo.furniture.platform.PlatformHelper;

public class DisplayRenderer implements class_827<DisplayBlockEntity> {

    private static final float BASE_HEIGHT = 0.55f;
    private static final float BOB_AMPLITUDE = 0.03f;
    private static final float ROTATION_SPEED = 1.5f;

    @Override
    public void method_3569(DisplayBlockEntity blockEntity, float partialTick, class_4587 poseStack,
                       class_4597 bufferSource, int combinedLight, int combinedOverlay) {

        class_1799 itemStack = blockEntity.getDisplayedItem();
        class_1937 level = blockEntity.method_10997();
        if (itemStack.method_7960() || level == null) return;

        class_918 itemRenderer = class_310.method_1551().method_1480();
        // The model is fetched first because its transform for this display context sets the lift
        // below.
        class_1087 model = itemRenderer.method_4019(itemStack, level, null, 0);

        class_2338 pos = blockEntity.method_11016();
        // The offset is the low 8 bits times 7, so up to 255 * 7 = 1785 units of phase.
        double time = level.method_8510() + (double) partialTick + (pos.method_10063() & 0xFF) * 7.0f;

        // The bob repeats every 24π, about 75 time units, and peaks at 0.03 blocks.
        float bob = PlatformHelper.isDisplayBobbingEnabled() ? (float) Math.sin(time / 12.0f) * BOB_AMPLITUDE : 0f;
        // The y component of field_4285 in the model's transform for this context; the lift grows
        // by a quarter of this value.
        float groundScale = model.method_4709().method_3503(class_811.field_4318).field_4285.y();
        poseStack.method_22903();
        poseStack.method_46416(0.5f, BASE_HEIGHT + bob + 0.25f * groundScale, 0.5f);
        if (PlatformHelper.isDisplayRotationEnabled()) {
            // At ROTATION_SPEED 1.5 one turn takes 240 time units, and the modulo keeps the angle
            // below 360.
            poseStack.method_22907(class_7833.field_40716.rotationDegrees((float) (time * ROTATION_SPEED % 360f)));
        }
        poseStack.method_22905(0.75f, 0.75f, 0.75f);

        itemRenderer.method_23179(itemStack, class_811.field_4318, false,
                poseStack, bufferSource, combinedLight, combinedOverlay, model);

        poseStack.method_22909();
    }
}
