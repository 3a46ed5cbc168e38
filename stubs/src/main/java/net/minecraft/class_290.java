// Stand-in for Minecraft's VertexFormats: the formats the mod names.
package net.minecraft;

public class class_290 {
    public static final class_293 field_1585 = new class_293("position_tex");
    public static final class_293 field_1590 = new class_293("block");
}
