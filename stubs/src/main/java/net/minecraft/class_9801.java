// Stand-in for Minecraft's BuiltBuffer: the finished vertices of a buffer builder.
package net.minecraft;

import java.util.List;

public class class_9801 implements AutoCloseable {
    public final List<float[]> vertices;
    public final class_293.class_5596 mode;
    public final class_293 format;
    public boolean closed;

    public class_9801(List<float[]> vertices, class_293.class_5596 mode, class_293 format) {
        this.vertices = vertices;
        this.mode = mode;
        this.format = format;
    }

    @Override
    public void close() {
        closed = true;
    }
}
