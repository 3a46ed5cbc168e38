// Stand-in for Minecraft's Framebuffer: a real GL framebuffer with a colour texture and optional depth buffer.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL30;

public abstract class class_276 {
    public int field_1482;
    public int field_1481;
    public int field_1476 = -1;
    protected int colorAttachment = -1;
    protected int depthAttachment = -1;
    public final boolean field_1478;
    private final float[] clearColor = {1, 1, 1, 0};

    protected class_276(boolean useDepth) {
        this.field_1478 = useDepth;
        RenderSystem.ensureContext();
    }

    public void method_1234(int width, int height, boolean mac) {
        method_1238();
        field_1482 = width;
        field_1481 = height;
        field_1476 = GL30.glGenFramebuffers();
        colorAttachment = GL11.glGenTextures();
        // Only filtering is set on the colour texture, while Minecraft's framebuffer also clamps
        // its wrap mode to the edge.
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, colorAttachment);
        GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA8, width, height, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, (java.nio.ByteBuffer) null);
        method_58226(GL11.GL_NEAREST);
        GL30.glBindFramebuffer(GL30.GL_FRAMEBUFFER, field_1476);
        GL30.glFramebufferTexture2D(GL30.GL_FRAMEBUFFER, GL30.GL_COLOR_ATTACHMENT0, GL11.GL_TEXTURE_2D, colorAttachment, 0);
        if (field_1478) {
            // Depth is a renderbuffer here, so it cannot be sampled, while Minecraft's framebuffer
            // makes its depth attachment a texture.
            depthAttachment = GL30.glGenRenderbuffers();
            GL30.glBindRenderbuffer(GL30.GL_RENDERBUFFER, depthAttachment);
            GL30.glRenderbufferStorage(GL30.GL_RENDERBUFFER, GL30.GL_DEPTH_COMPONENT24, width, height);
            GL30.glFramebufferRenderbuffer(GL30.GL_FRAMEBUFFER, GL30.GL_DEPTH_ATTACHMENT, GL30.GL_RENDERBUFFER, depthAttachment);
        }
        int status = GL30.glCheckFramebufferStatus(GL30.GL_FRAMEBUFFER);
        if (status != GL30.GL_FRAMEBUFFER_COMPLETE) {
            // An incomplete framebuffer throws IllegalStateException with the raw status code,
            // where Minecraft throws a RuntimeException naming the failing status.
            throw new IllegalStateException("Framebuffer incomplete: " + status);
        }
        method_1230(mac);
    }

    public void method_58226(int filter) {
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, colorAttachment);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, filter);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, filter);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, 0);
    }

    public void method_1236(float red, float green, float blue, float alpha) {
        clearColor[0] = red;
        clearColor[1] = green;
        clearColor[2] = blue;
        clearColor[3] = alpha;
    }

    public void method_1230(boolean mac) {
        method_1235(true);
        GL11.glClearColor(clearColor[0], clearColor[1], clearColor[2], clearColor[3]);
        GL11.glClearDepth(1.0);
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | (field_1478 ? GL11.GL_DEPTH_BUFFER_BIT : 0));
        GL30.glBindFramebuffer(GL30.GL_FRAMEBUFFER, 0);
    }

    public void method_1235(boolean setViewport) {
        GL30.glBindFramebuffer(GL30.GL_FRAMEBUFFER, field_1476);
        if (setViewport) {
            GL11.glViewport(0, 0, field_1482, field_1481);
        }
    }

    public int method_30277() {
        return colorAttachment;
    }

    public void method_1238() {
        if (field_1476 >= 0) {
            GL30.glBindFramebuffer(GL30.GL_FRAMEBUFFER, 0);
            GL30.glDeleteFramebuffers(field_1476);
            GL11.glDeleteTextures(colorAttachment);
            if (depthAttachment >= 0) {
                GL30.glDeleteRenderbuffers(depthAttachment);
            }
            field_1476 = colorAttachment = depthAttachment = -1;
        }
    }
}
