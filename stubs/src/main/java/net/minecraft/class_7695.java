// Stand-in for Minecraft's ToggleableFeature, so the mod builds and runs here.
package net.minecraft;

public interface class_7695 {
    /** The features the thing needs; none by default. */
    default class_7699 method_45322() { return class_7699.EMPTY; }

    default boolean method_45382(class_7699 enabled) { return method_45322().method_45400(enabled); }
}
