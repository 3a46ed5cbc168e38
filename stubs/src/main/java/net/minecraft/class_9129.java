// Stand-in for Minecraft's RegistryByteBuf: a growable byte buffer written then read in order.
package net.minecraft;

import java.nio.ByteBuffer;

public class class_9129 {
    private ByteBuffer buf = ByteBuffer.allocate(64);
    private int readerIndex;

    private ByteBuffer room(int n) {
        if (buf.remaining() < n) buf = ByteBuffer.allocate(Math.max(buf.capacity() * 2, buf.position() + n)).put(buf.flip());
        return buf;
    }

    public class_9129 writeBoolean(boolean v) { room(1).put((byte) (v ? 1 : 0)); return this; }
    public class_9129 writeLong(long v) { room(8).putLong(v); return this; }
    /**
     * Reads past the written bytes give zeros up to the capacity, where Netty's buffer throws.
     */
    public boolean readBoolean() { return buf.get(readerIndex++) != 0; }
    public long readLong() { readerIndex += 8; return buf.getLong(readerIndex - 8); }
}
