// Stand-in for Minecraft's Potions, so the mod builds and runs here.
package net.minecraft;

public class class_1847 {
    public static final class_6880<class_1842> field_8991 = class_6880.method_40223(new class_1842("water"));
}
