// Stand-in for Minecraft's Clearable, so the mod builds and runs here.
package net.minecraft;

public interface class_3829 {
    void method_5448();
}
