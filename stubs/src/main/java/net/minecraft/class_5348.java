// Stand-in for Minecraft's StringVisitable, so the mod builds and runs here.
package net.minecraft;

public interface class_5348 {
    /** The text as shown. */
    String getString();
}
