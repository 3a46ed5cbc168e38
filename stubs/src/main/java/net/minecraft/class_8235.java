// Stand-in for Minecraft's RedstoneView, so the mod builds and runs here.
package net.minecraft;

public interface class_8235 extends class_1922 {
    /** The strongest power reaching the position. */
    int method_49804(class_2338 pos);

    default boolean method_49803(class_2338 pos) { return method_49804(pos) > 0; }
}
