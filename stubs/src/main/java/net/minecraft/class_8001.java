// Stand-in for Minecraft's HoveredTooltipPositioner: up and right of the cursor, flipped or raised to stay on screen.
package net.minecraft;

import org.joml.Vector2i;

public class class_8001 {
    public static final class_8000 field_41687 = (screenWidth, screenHeight, x, y, width, height) -> {
        Vector2i at = new Vector2i(x + 12, y - 12);
        if (at.x + width > screenWidth) {
            at.x = Math.max(x - 24 - width, 4);
        }
        if (at.y + height + 3 > screenHeight) {
            at.y = screenHeight - height - 3;
        }
        return at;
    };
}
