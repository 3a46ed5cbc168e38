// Stand-in for Minecraft's client under its Mojang name, as NeoForge code calls it: the same client as class_310.
package net.minecraft.client;

import net.minecraft.class_1092;
import net.minecraft.class_310;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    public class_1092 getModelManager() {
        return class_310.method_1551().method_1554();
    }
}
