// Stand-in for Minecraft's AbstractTexture: a GL texture id made on first use, with its filter settings.
package net.minecraft;

import java.io.IOException;

import org.lwjgl.opengl.GL11;

public abstract class class_1044 {
    protected int field_5204 = -1;
    public boolean bilinear;
    public boolean mipmap;

    public void method_4527(boolean bilinear, boolean mipmap) {
        this.bilinear = bilinear;
        this.mipmap = mipmap;
    }

    public int method_4624() {
        if (field_5204 == -1) {
            field_5204 = GL11.glGenTextures();
        }
        return field_5204;
    }

    public void method_4528() {
        if (field_5204 != -1) {
            GL11.glDeleteTextures(field_5204);
            field_5204 = -1;
        }
    }

    public abstract void method_4625(class_3300 manager) throws IOException;
}
