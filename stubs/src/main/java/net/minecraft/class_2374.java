// Stand-in for Minecraft's Position, so the mod builds and runs here.
package net.minecraft;

public interface class_2374 {
    double method_10216();
    double method_10214();
    double method_10215();
}
