// Stand-in for Minecraft's TooltipType, so the mod builds and runs here.
package net.minecraft;

public interface class_1836 {
    class_1836 field_41070 = new class_1836() { };
}
