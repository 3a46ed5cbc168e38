// Stand-in for Minecraft's StringIdentifiable, so the mod builds and runs here.
package net.minecraft;

public interface class_3542 {
    String method_15434();
}
