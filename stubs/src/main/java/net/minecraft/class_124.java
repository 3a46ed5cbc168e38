// Stand-in for Minecraft's Formatting, so the mod builds and runs here.
package net.minecraft;

public enum class_124 {
    field_1065('6', 0xFFAA00), field_1080('7', 0xAAAAAA), field_1061('c', 0xFF5555), field_1054('e', 0xFFFF55), field_1056('o', null);

    public final char code;
    /** The text colour as 0xRRGGBB, or null for a style (italic). */
    public final Integer color;

    class_124(char code, Integer color) {
        this.code = code;
        this.color = color;
    }
}
