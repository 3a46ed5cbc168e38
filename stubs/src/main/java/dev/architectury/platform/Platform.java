// Stand-in for Architectury's Platform, so the mod builds and runs here; the launcher that runs sets the loader.
package dev.architectury.platform;

import java.util.HashSet;
import java.util.Set;

public final class Platform {
    private static String loader = "";
    private static final Set<String> MODS = new HashSet<>();

    private Platform() {
    }

    // Host: called by the NeoForge or Fabric launcher with "neoforge" or "fabric" and the mod ids present.
    public static void setLoader(String name, Set<String> mods) {
        loader = name;
        MODS.clear();
        MODS.addAll(mods);
    }

    public static boolean isNeoForge() {
        return loader.equals("neoforge");
    }

    public static boolean isFabric() {
        return loader.equals("fabric");
    }

    public static boolean isModLoaded(String id) {
        return MODS.contains(id);
    }
}
