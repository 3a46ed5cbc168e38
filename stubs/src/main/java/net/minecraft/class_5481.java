// Stand-in for Minecraft's OrderedText, so the mod builds and runs here.
package net.minecraft;

@FunctionalInterface
public interface class_5481 {
    /** Feeds each character with its style to the visitor; false from the visitor stops. */
    boolean accept(class_5224 visitor);
}
