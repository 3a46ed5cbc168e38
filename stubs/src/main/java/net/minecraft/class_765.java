// Stand-in for Minecraft's LightmapTextureManager: whether the lightmap is bound.
package net.minecraft;

public class class_765 {
    public boolean enabled;

    public void method_3316() {
        enabled = true;
    }

    public void method_3315() {
        enabled = false;
    }
}
