// Stand-in for Minecraft's TextRenderer: 6 pixels a character; world text draws are recorded with their position.
package net.minecraft;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public class class_327 {
    /**
     * Every character counts as a flat 6 pixels; the game sums each glyph's own advance from the
     * font.
     */
    public int method_1727(String text) {
        return text.length() * 6;
    }

    public int method_27525(class_5348 text) {
        return method_1727(text.getString());
    }

    public int method_30882(class_2561 text, float x, float y, int color, boolean shadow, Matrix4f matrix,
                            class_4597 vertexConsumers, class_6415 layerType, int background, int light) {
        Vector3f at = matrix.transformPosition(x, y, 0, new Vector3f());
        class_310.method_1551().texts.add(new class_332.Text(text.getString(), at.x, at.y, at.z, color));
        return (int) x + method_27525(text) + (shadow ? 1 : 0);
    }

    public enum class_6415 {
        field_33993
    }
}
