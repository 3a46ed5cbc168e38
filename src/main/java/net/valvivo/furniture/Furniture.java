package net.valvivo.furniture;

import net.minecraft.class_2960;
import net.valvivo.furniture.core.network.TelescopeNetworking;
import net.valvivo.furniture.core.registry.EntityTypeRegistry;
import net.valvivo.furniture.core.registry.LootFunctionRegistry;
import net.valvivo.furniture.core.registry.ObjectRegistry;
import net.valvivo.furniture.core.registry.ParticleRegistry;
import net.valvivo.furniture.core.registry.SoundRegistry;
import net.valvivo.furniture.core.registry.TriggerRegistry;

public class Furniture {
    public static final String MOD_ID = "furniture";

    public static class_2960 identifier(String path) {
        return class_2960.method_60655(MOD_ID, path);
    }

    /** Registers all content (loader-neutral, through Architectury's deferred registers) and the networking. */
    public static void init() {
        ObjectRegistry.init();
        EntityTypeRegistry.init();
        SoundRegistry.init();
        ParticleRegistry.init();
        LootFunctionRegistry.init();
        TriggerRegistry.init();
        TelescopeNetworking.init();
    }

    /** Runs once the registries are filled (NeoForge's common setup, after init on Fabric). */
    public static void commonSetup() {
        // Nothing of this code has to wait for the filled registries yet.
    }
}
