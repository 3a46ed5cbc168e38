// Stand-in for Minecraft's Dilation: how far a cuboid grows on each axis.
package net.minecraft;

public record class_5605(float x, float y, float z) {
    public static final class_5605 field_27715 = new class_5605(0);

    public class_5605(float radius) {
        this(radius, radius, radius);
    }

    public class_5605 method_32094(float radius) {
        return new class_5605(x + radius, y + radius, z + radius);
    }
}
