// Stand-in for Minecraft's MinecraftServer (host: holds the worlds and the reloadable registries), so the mod builds and runs here.
package net.minecraft.server;

import net.minecraft.class_3218;
import net.minecraft.class_9383;

import java.util.ArrayList;
import java.util.List;

public class MinecraftServer {
    public final List<class_3218> worlds = new ArrayList<>();
    private final class_9383.class_9385 reloadableRegistries = new class_9383.class_9385();

    public class_9383.class_9385 method_58576() { return reloadableRegistries; }
}
