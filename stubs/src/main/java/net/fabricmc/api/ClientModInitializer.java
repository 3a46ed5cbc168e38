// Stand-in for the Fabric loader's ClientModInitializer ("client" entrypoint), so the mod builds and runs here.
package net.fabricmc.api;

@FunctionalInterface
public interface ClientModInitializer {
    void onInitializeClient();
}
