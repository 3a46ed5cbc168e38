/*
 * Draws up to two flowers in the pots of a street lantern block entity, only while the state's
 * POTS property is present and true. For each slot holding a block item, it samples light at that
 * pot's own position and draws the block's default state through a chain of transforms. The
 * renderer also reports true from method_3563.
 */
package net.valvivo.furniture.client.render.block;

import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_761;
import net.minecraft.class_7833;
import net.minecraft.class_827;
import net.valvivo.furniture.core.block.IronStreetLanternBlock;
import net.valvivo.furniture.core.block.entity.StreetLanternBlockEntity;

/**
 * Renders each pot slot's flower as its block state: moved to the slot's pot
 * position ({@link #POT_X}) at soil height, turned 67° around the vertical
 * axis and scaled to half size.
 */
public class StreetLanternRenderer implements class_827<StreetLanternBlockEntity> {
    /**
     * X of the left and right pot in block units: 5.5 pixels outside each side of the block.
     */
    private static final float[] POT_X = {-0.34375f, 1.34375f};
    /**
     * Eleven pixels below the block's base.
     */
    private static final float SOIL_Y = -11.0f / 16.0f;
    private static final float FLOWER_SCALE = 0.5f;

    @Override
    public void method_3569(StreetLanternBlockEntity blockEntity, float partialTick, class_4587 poseStack,
                       class_4597 bufferSource, int combinedLight, int combinedOverlay) {
        class_1937 level = blockEntity.method_10997();
        class_2680 state = blockEntity.method_11010();
        // Both checks on POTS must pass, and the first runs before the value is read.
        if (level == null || !state.method_28498(IronStreetLanternBlock.POTS)
                || !state.method_11654(IronStreetLanternBlock.POTS)) return;

        class_2350 facing = state.method_11654(IronStreetLanternBlock.field_11177);
        for (int slot = 0; slot < 2; slot++) {
            class_1799 flower = blockEntity.getFlower(slot);
            // Items that are not block items are skipped, and the pattern binding supplies the
            // class_1747 used for the block lookup below.
            if (!(flower.method_7909() instanceof class_1747 blockItem)) continue;
            // Each flower uses the light at its own pot position, derived from the block position,
            // the facing and the slot.
            int light = class_761.method_23794(level, IronStreetLanternBlock.potPos(blockEntity.method_11016(), facing, slot));
            poseStack.method_22903();
            poseStack.method_46416(0.5f, 0f, 0.5f);
            // Rotates about the block centre by the negated facing value plus 180 degrees, so the
            // pot X offsets apply in the rotated frame.
            poseStack.method_22907(class_7833.field_40716.rotationDegrees(-(facing.method_10144() + 180f)));
            poseStack.method_46416(POT_X[slot] - 0.5f, SOIL_Y, 0f);
            poseStack.method_22907(class_7833.field_40716.rotationDegrees(67f));
            poseStack.method_22905(FLOWER_SCALE, FLOWER_SCALE, FLOWER_SCALE);
            // Applied after the half scale, this shift centres the block model on the pot, moving
            // 0.25 of a block in the parent frame.
            poseStack.method_46416(-0.5f, 0f, -0.5f);
            class_310.method_1551().method_1541().method_3353(
                    blockItem.method_7711().method_9564(), poseStack, bufferSource, light, combinedOverlay);
            poseStack.method_22909();
        }
    }

    @Override
    public boolean method_3563(StreetLanternBlockEntity blockEntity) {
        return true;
    }
}
