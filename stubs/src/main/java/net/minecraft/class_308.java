// Stand-in for Minecraft's DiffuseLighting: the world lighting switch the mirror pass sets.
package net.minecraft;

public class class_308 {
    public static boolean levelLighting;

    public static void method_27869() {
        levelLighting = false;
    }
}
