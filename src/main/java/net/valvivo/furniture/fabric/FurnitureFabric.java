/*
 * Fabric's common entry point, run in a fixed order: config registration, the shared
 * Furniture.init(), the flammable blocks, then Furniture.commonSetup(). registerFlammables reads
 * blocks through ObjectRegistry suppliers, so it stays after Furniture.init().
 */
package net.valvivo.furniture.fabric;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.fabricmc.api.ModInitializer;
import net.valvivo.furniture.Furniture;
import net.valvivo.furniture.core.registry.FlammableBlockRegistry;
import net.valvivo.furniture.fabric.config.FurnitureFabricConfig;

public class FurnitureFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        // The config is registered first, since registration and setup may already read it.
        AutoConfig.register(FurnitureFabricConfig.class, GsonConfigSerializer::new);
        Furniture.init();
        FlammableBlockRegistry.registerFlammables();
        Furniture.commonSetup();
    }
}
