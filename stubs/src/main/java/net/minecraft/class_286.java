// Stand-in for Minecraft's BufferRenderer: records an immediate draw with the current shader and texture.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

public class class_286 {
    public static void method_43433(class_9801 buffer) {
        class_310.method_1551().drawn.add("buffer " + buffer.vertices.size() + " " + buffer.format.name() + " "
                + RenderSystem.getShader() + " texture " + RenderSystem.getShaderTexture(0));
        buffer.close();
    }
}
