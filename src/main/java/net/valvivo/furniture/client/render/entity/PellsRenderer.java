/*
 * Renders the pells entity with its model and armour layer, then floats the newest damage number
 * above it. The number rises along an ease-out curve and fades over the last 30% of its lifetime.
 * The text is centred and drawn at a fixed small scale with its alpha packed into the colour.
 */
package net.valvivo.furniture.client.render.entity;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_327;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_927;
import net.valvivo.furniture.Furniture;
import net.valvivo.furniture.client.model.PellsModel;
import net.valvivo.furniture.core.entity.PellsEntity;

import org.jetbrains.annotations.NotNull;
import org.joml.Matrix4f;

public class PellsRenderer extends class_927<PellsEntity, PellsModel<PellsEntity>> {
    protected static final class_2960 TEXTURE = Furniture.identifier("textures/entity/pells.png");
    /**
     * Up to two decimals and no trailing zeros, with Locale.ROOT keeping a period separator: 3.333
     * gives "3.33" and 7.0 gives "7".
     */
    private static final DecimalFormat FORMAT = new DecimalFormat("###.##", new DecimalFormatSymbols(Locale.ROOT));

    public PellsRenderer(class_5617.class_5618 context) {
        super(context, new PellsModel<>(PellsModel.createBodyLayer().method_32109()), 0f);
        method_4046(new PellsArmorLayer(this, context));
    }

    @Override
    @NotNull
    public class_2960 method_3931(PellsEntity entity) {
        return TEXTURE;
    }

    @Override
    public void method_4054(PellsEntity entityIn, float entityYaw, float partialTicks, class_4587 stack, class_4597 bufferIn, int packedLightIn) {
        super.method_4054(entityIn, entityYaw, partialTicks, stack, bufferIn, packedLightIn);
        if (entityIn.popups.isEmpty()) return;
        // Only the last popup in the list is drawn, even when several are pending.
        PellsEntity.DamagePopup popup = entityIn.popups.get(entityIn.popups.size() - 1);
        float t = popup.progress(partialTicks);
        // Ease-out curve: t = 0.5 gives 1 - 0.25 = 0.75, so most of the rise happens early.
        float rise = 1f - (1f - t) * (1f - t);
        // Alpha stays at 1 until t = 0.7, then falls linearly to 0 at t = 1; t = 0.85 gives 0.5.
        float alpha = t < 0.7f ? 1f : 1f - (t - 0.7f) / 0.3f;
        // The label starts 0.4 above the method_17682 value and climbs another 0.4 as rise goes to
        // 1.
        drawLabel(class_2561.method_43470(FORMAT.format(popup.amount)), entityIn.method_17682() + 0.4 + rise * 0.4, 0f, 0f, 1f, 0xFFFFFFFF, alpha, stack, bufferIn);
    }

    private void drawLabel(class_2561 text, double y, float offsetX, float offsetZ, float scale, int color, float alpha, class_4587 stack, class_4597 buffer) {
        // Nearly invisible labels are skipped entirely.
        if (alpha <= 0.02f) return;
        // Alpha is clamped to at least 0.1 and scaled into the top byte, so 0.5 becomes 127
        // (0x7F). The colour's own alpha byte is discarded.
        int argb = ((int) (class_3532.method_15363(alpha, 0.1f, 1f) * 255) << 24) | (color & 0x00FFFFFF);
        stack.method_22903();
        stack.method_22904(offsetX, y, offsetZ);
        stack.method_22907(this.field_4676.method_24197());
        // The negative y scale flips the vertical axis, and 0.025 sets the text size relative to
        // the entity.
        stack.method_22905(0.025f * scale, -0.025f * scale, 0.025f * scale);
        Matrix4f matrix = stack.method_23760().method_23761();
        class_327 font = this.method_3932();
        // Starting at minus half the text width centres the label over the entity.
        float x = (-font.method_27525(text)) / 2f;
        font.method_30882(text, x, 0f, argb, true, matrix, buffer, class_327.class_6415.field_33993, 0, 15728880);
        stack.method_22909();
    }
}
