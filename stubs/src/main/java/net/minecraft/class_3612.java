// Stand-in for Minecraft's Fluids, so the mod builds and runs here.
package net.minecraft;

public final class class_3612 {
    public static final class_3611 field_15906 = class_2378.method_10230(class_7923.field_41173, class_2960.method_60656("empty"),
            new class_3611(0, () -> class_2246.field_10124));
    public static final class_3609 field_15910 = class_2378.method_10230(class_7923.field_41173, class_2960.method_60656("water"),
            new class_3609(5, () -> class_2246.field_10382));
}
