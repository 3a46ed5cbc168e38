// Stand-in for Minecraft's ParticleEffect, so the mod builds and runs here.
package net.minecraft;

public interface class_2394 {
    class_2396<?> method_10295();
}
