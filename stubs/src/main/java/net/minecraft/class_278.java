// Stand-in for Minecraft's Uniform: a shader uniform's values.
package net.minecraft;

public class class_278 {
    public final float[] values = new float[3];

    public void method_1249(float x, float y, float z) {
        values[0] = x;
        values[1] = y;
        values[2] = z;
    }
}
