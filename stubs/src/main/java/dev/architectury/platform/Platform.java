// Stand-in for Architectury's Platform, so the mod builds and runs here; the launcher that runs sets the loader.
package dev.architectury.platform;

public final class Platform {
    private static String loader = "";

    private Platform() {
    }

    // Host: called by the NeoForge or Fabric launcher with "neoforge" or "fabric".
    public static void setLoader(String name) {
        loader = name;
    }

    public static boolean isNeoForge() {
        return loader.equals("neoforge");
    }

    public static boolean isFabric() {
        return loader.equals("fabric");
    }
}
