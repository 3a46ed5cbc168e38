// Stand-in for Minecraft's RegistryWrapper, so the mod builds and runs here.
package net.minecraft;

public interface class_7225<T> {
    /** Lookup of registries passed to saving and loading; the static registries answer here. */
    interface class_7874 {
    }
}
