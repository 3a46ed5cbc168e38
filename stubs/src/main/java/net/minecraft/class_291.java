// Stand-in for Minecraft's VertexBuffer: uploads vertices into a real GL buffer; a draw is recorded.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

import org.joml.Matrix4f;
import org.lwjgl.opengl.GL15;
import org.lwjgl.opengl.GL30;

public class class_291 implements AutoCloseable {
    private final int buffer;
    private final int array;
    public int vertexCount;

    public class_291(class_8555 usage) {
        RenderSystem.ensureContext();
        this.buffer = GL15.glGenBuffers();
        this.array = GL30.glGenVertexArrays();
    }

    public void method_1352(class_9801 built) {
        float[] data = new float[built.vertices.size() * 16];
        for (int i = 0; i < built.vertices.size(); i++) {
            System.arraycopy(built.vertices.get(i), 0, data, i * 16, 16);
        }
        GL15.glBindBuffer(GL15.GL_ARRAY_BUFFER, buffer);
        // The usage passed to the constructor is ignored, so data always goes up as
        // GL_STATIC_DRAW, and no attribute layout is set on the vertex array, unlike Minecraft's
        // upload.
        GL15.glBufferData(GL15.GL_ARRAY_BUFFER, data, GL15.GL_STATIC_DRAW);
        GL15.glBindBuffer(GL15.GL_ARRAY_BUFFER, 0);
        vertexCount = built.vertices.size();
        built.close();
    }

    public void method_1353() {
        GL30.glBindVertexArray(array);
    }

    public static void method_1354() {
        GL30.glBindVertexArray(0);
    }

    public void method_34427(Matrix4f modelView, Matrix4f projection, class_5944 shader) {
        class_310.method_1551().drawn.add("vertex buffer " + vertexCount + " " + shader);
    }

    @Override
    public void close() {
        GL15.glDeleteBuffers(buffer);
        GL30.glDeleteVertexArrays(array);
    }

    public enum class_8555 {
        field_44793
    }
}
