// Stand-in for the Fabric loader's EnvType, so the mod builds and runs here.
package net.fabricmc.api;

public enum EnvType {
    CLIENT,
    SERVER
}
