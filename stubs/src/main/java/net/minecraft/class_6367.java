// Stand-in for Minecraft's SimpleFramebuffer.
package net.minecraft;

public class class_6367 extends class_276 {
    public class_6367(int width, int height, boolean useDepth, boolean mac) {
        super(useDepth);
        method_1234(width, height, mac);
    }
}
