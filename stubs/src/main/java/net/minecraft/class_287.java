// Stand-in for Minecraft's BufferBuilder: records each vertex as a float array.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_287 implements class_4588 {
    // Vertex layout: x y z, red green blue alpha (0-255), u v, overlay u v, light u v, normal x y z.
    public static final int X = 0, RED = 3, U = 7, OVERLAY = 9, LIGHT = 11, NORMAL = 13;
    public final List<float[]> vertices = new ArrayList<>();
    private final class_293.class_5596 mode;
    private final class_293 format;

    /**
     * The allocator argument is ignored, and vertices stay in this list instead of in its memory.
     */
    public class_287(class_9799 allocator, class_293.class_5596 mode, class_293 format) {
        this.mode = mode;
        this.format = format;
    }

    private float[] last() {
        return vertices.get(vertices.size() - 1);
    }

    private class_4588 set(int at, float a, float b) {
        float[] v = last();
        v[at] = a;
        v[at + 1] = b;
        return this;
    }

    @Override
    public class_4588 method_22912(float x, float y, float z) {
        // Every element gets a default whatever the format, so an unset one goes unnoticed, unlike
        // in Minecraft, which throws on missing elements.
        vertices.add(new float[] {x, y, z, 255, 255, 255, 255, 0, 0, 0, 0, 0, 0, 0, 1, 0});
        return this;
    }

    @Override
    public class_4588 method_1336(int red, int green, int blue, int alpha) {
        set(RED, red, green);
        return set(RED + 2, blue, alpha);
    }

    @Override
    public class_4588 method_22913(float u, float v) {
        return set(U, u, v);
    }

    @Override
    public class_4588 method_60796(int u, int v) {
        return set(OVERLAY, u, v);
    }

    @Override
    public class_4588 method_22921(int u, int v) {
        return set(LIGHT, u, v);
    }

    @Override
    public class_4588 method_22914(float x, float y, float z) {
        set(NORMAL, x, y);
        return set(NORMAL + 1, y, z);
    }

    public class_9801 method_60794() {
        return vertices.isEmpty() ? null : method_60800();
    }

    public class_9801 method_60800() {
        if (vertices.isEmpty()) {
            throw new IllegalStateException("BufferBuilder was empty");
        }
        class_9801 built = new class_9801(List.copyOf(vertices), mode, format);
        vertices.clear();
        return built;
    }
}
