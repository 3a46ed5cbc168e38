// Stand-in for Minecraft's BackgroundRenderer: fog, cleared by the mirror pass.
package net.minecraft;

public class class_758 {
    public static float fogStart;

    public static void method_23792() {
        fogStart = Float.MAX_VALUE;
    }
}
