/*
 * Draws a cash register's drawer sliding open, with the items in its slots. Each frame the elapsed
 * real time moves renderProgress, stored on the block entity, toward 1 or 0 at a fixed rate, and
 * an ease-out curve then sets how far the drawer and its contents shift. Drawer and items are lit
 * from the block in front of the register and rotated with the facing, and each stack is drawn one
 * to three times depending on its count.
 */
package net.valvivo.furniture.client.render.block;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4722;
import net.minecraft.class_761;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_827;
import net.valvivo.furniture.client.render.BakedPartModels;
import net.valvivo.furniture.core.block.CashRegisterBlock;
import net.valvivo.furniture.core.block.entity.CashRegisterBlockEntity;

import org.jetbrains.annotations.NotNull;

@Environment(EnvType.CLIENT)
public class CashRegisterRenderer implements class_827<CashRegisterBlockEntity> {

    private static final float ITEM_SIZE = 0.20f;
    /**
     * Full drawer travel, 6 pixels.
     */
    private static final float TRAVEL = 6.0f / 16.0f;
    /**
     * Progress per second, so a full open or close takes 0.3 s.
     */
    private static final float SPEED = 1.0f / 0.3f;

    @Override
    public void method_3569(CashRegisterBlockEntity be, float partialTick, @NotNull class_4587 poseStack,
                            @NotNull class_4597 buffers, int light, int overlay) {
        class_2680 state = be.method_11010();
        // Resetting here makes the next valid frame start from a closed drawer with no elapsed
        // time.
        if (!(state.method_26204() instanceof CashRegisterBlock) || be.method_10997() == null) {
            be.renderProgress = 0f;
            be.lastRenderNanos = 0L;
            return;
        }

        long now = System.nanoTime();
        float dt = be.lastRenderNanos == 0L ? 0f
                : Math.min((now - be.lastRenderNanos) / 1.0E9f, 0.1f);
        be.lastRenderNanos = now;
        float target = be.isOpen() ? 1f : 0f;
        float step = SPEED * dt;
        // Linear step clamped at the target, so progress never overshoots; at 60 fps one frame
        // moves about 0.056.
        be.renderProgress = be.renderProgress < target
                ? Math.min(target, be.renderProgress + step)
                : Math.max(target, be.renderProgress - step);
        // Ease-out: progress 0.5 gives 1 - 0.25 = 0.75 of the travel, so the drawer starts fast
        // and settles slowly.
        float eased = 1f - (1f - be.renderProgress) * (1f - be.renderProgress);

        class_2350 facing = state.method_11654(CashRegisterBlock.field_11177);
        // Light is sampled at the neighbour in the facing direction rather than at the register
        // itself, and is used for both the drawer and the items.
        int frontLight = class_761.method_23794(be.method_10997(), be.method_11016().method_10093(facing));

        poseStack.method_22903();
        poseStack.method_46416(0.5f, 0f, 0.5f);
        poseStack.method_22907(class_7833.field_40716.rotationDegrees(180f - facing.method_10144()));
        poseStack.method_46416(-0.5f, 0f, -0.5f);

        // After the facing rotation the drawer moves along negative Z by up to TRAVEL, and the
        // items drawn below inherit the same shift because this translation is not popped first.
        poseStack.method_46416(0f, 0f, -TRAVEL * eased);
        class_310.method_1551().method_1541().method_3350()
                .method_3367(poseStack.method_23760(), buffers.getBuffer(class_4722.method_24074()),
                        state, BakedPartModels.get(BakedPartModels.CASH_REGISTER_DRAWER),
                        1f, 1f, 1f, frontLight, overlay);

        for (int slot = 0; slot < CashRegisterBlockEntity.SLOTS; slot++) {
            class_1799 stack = be.getItem(slot);
            if (stack.method_7960()) continue;
            // Slots are 8/3 pixels apart, measured inward from 12 pixels: slot 0 sits at (12 -
            // 4/3) / 16, about 0.667 of a block, and slot 1 at 0.5.
            float x = (12.0f - ((slot + 0.5f) * 8.0f / 3.0f)) / 16.0f;

            // A count of 1 to 7 draws one copy, 8 to 31 two, and 32 or more three.
            int copies = stack.method_7947() >= 32 ? 3 : stack.method_7947() >= 8 ? 2 : 1;
            for (int i = 0; i < copies; i++) {
                poseStack.method_22903();
                // Each extra copy sits half a pixel higher and 0.75 pixel further along Z, and is
                // turned another 25 degrees, fanning the pile.
                poseStack.method_46416(x, (1.25f + i * 0.5f) / 16.0f, (5.5f + i * 0.75f) / 16.0f);
                poseStack.method_22907(class_7833.field_40714.rotationDegrees(90.0f));
                poseStack.method_22907(class_7833.field_40718.rotationDegrees(15.0f + i * 25.0f));
                poseStack.method_22905(ITEM_SIZE, ITEM_SIZE, ITEM_SIZE);
                // The last argument combines the position's long value cast to int with slot * 7 +
                // copy, so each copy gets a distinct value that stays the same from frame to
                // frame.
                class_310.method_1551().method_1480().method_23178(stack,
                        class_811.field_4319,
                        frontLight, overlay, poseStack, buffers, be.method_10997(),
                        (int) be.method_11016().method_10063() + slot * 7 + i);
                poseStack.method_22909();
            }
        }
        poseStack.method_22909();
    }
}
