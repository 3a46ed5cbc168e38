// Stand-in for Minecraft's Packet, so the mod builds and runs here.
package net.minecraft;

public interface class_2596<T> {
}
