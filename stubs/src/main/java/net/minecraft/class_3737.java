// Stand-in for Minecraft's Waterloggable, so the mod builds and runs here.
package net.minecraft;

public interface class_3737 {
}
