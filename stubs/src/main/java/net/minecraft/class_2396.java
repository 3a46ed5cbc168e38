// Stand-in for Minecraft's ParticleType, so the mod builds and runs here.
package net.minecraft;

public abstract class class_2396<T extends class_2394> {
    /** alwaysShow (shown at any distance) does not matter here. */
    protected class_2396(boolean alwaysShow) {
    }

    @Override
    public String toString() { return String.valueOf(class_7923.field_41180.method_10221(this)); }
}
