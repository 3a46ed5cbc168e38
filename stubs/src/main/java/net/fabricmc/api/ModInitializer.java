// Stand-in for the Fabric loader's ModInitializer ("main" entrypoint), so the mod builds and runs here.
package net.fabricmc.api;

@FunctionalInterface
public interface ModInitializer {
    void onInitialize();
}
