// Stand-in for Minecraft's ToggleableFeature, so the mod builds and runs here.
package net.minecraft;

public interface class_7695 {
    /** Everything here belongs to the enabled vanilla features. */
    default boolean method_45382(class_7699 enabled) { return true; }
}
