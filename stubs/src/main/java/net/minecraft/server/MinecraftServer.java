// Stand-in for Minecraft's MinecraftServer (host: holds the worlds, ticks them), so the mod builds and runs here.
package net.minecraft.server;

import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_9383;

import java.util.ArrayList;
import java.util.List;

public class MinecraftServer {
    public final List<class_3218> worlds = new ArrayList<>();
    private final class_9383.class_9385 reloadableRegistries = new class_9383.class_9385();
    private int ticks;

    public class_9383.class_9385 method_58576() { return reloadableRegistries; }

    public class_3218 method_30002() {
        return worlds.stream().filter(w -> w.method_27983().equals(class_1937.field_25179)).findFirst().orElse(null);
    }

    public int method_3780() { return ticks; }

    /** Host: one server tick of every world. */
    public void tick() {
        ticks++;
        worlds.forEach(class_3218::tick);
    }
}
