// Stand-in for Minecraft's ClientPlayPacketListener, so the mod builds and runs here.
package net.minecraft;

public interface class_2602 {
}
