// Stand-in for Minecraft's Inventory, so the mod builds and runs here.
package net.minecraft;

public interface class_1263 {
    void method_5431();
}
