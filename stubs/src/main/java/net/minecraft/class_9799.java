// Stand-in for Minecraft's BufferAllocator (host): only keeps its size.
package net.minecraft;

public class class_9799 implements AutoCloseable {
    public final int size;

    public class_9799(int size) {
        this.size = size;
    }

    @Override
    public void close() {
    }
}
