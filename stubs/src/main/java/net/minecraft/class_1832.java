// Stand-in for Minecraft's ToolMaterial, so the mod builds and runs here.
package net.minecraft;

public interface class_1832 {
    int method_8025();

    float method_8028();
}
