// Stand-in for Architectury's RegistrySupplier, so the mod builds and runs here.
package dev.architectury.registry.registries;

import java.util.function.Supplier;

public interface RegistrySupplier<T> extends Supplier<T> {
}
