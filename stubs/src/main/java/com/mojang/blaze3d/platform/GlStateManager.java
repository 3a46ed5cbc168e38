// Stand-in for Mojang's GlStateManager: the GL call the mod makes through it.
package com.mojang.blaze3d.platform;

import org.lwjgl.opengl.GL30;

public class GlStateManager {
    public static void _glBindFramebuffer(int target, int framebuffer) {
        GL30.glBindFramebuffer(target, framebuffer);
    }
}
