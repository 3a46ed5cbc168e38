/*
 * Bootstraps the mod on NeoForge. The constructor starts the Architectury bus hook, registers the
 * startup and common config specs, re-syncs the config whenever the common spec loads or reloads,
 * registers the condition codec and runs the shared init. It then hooks common setup, where
 * flammability registration is queued for the main thread.
 */
package net.valvivo.furniture.neoforge;

import dev.architectury.platform.hooks.EventBusesHooks;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.valvivo.furniture.Furniture;
import net.valvivo.furniture.core.registry.FlammableBlockRegistry;
import net.valvivo.furniture.neoforge.condition.CompatEnabledCondition;
import net.valvivo.furniture.neoforge.config.FurnitureNeoForgeConfig;

@Mod(value = "furniture")
public class FurnitureNeoForge {

	public FurnitureNeoForge(IEventBus modEventBus, ModContainer modContainer) {
		EventBusesHooks.whenAvailable("furniture", IEventBus::start);
		modContainer.registerConfig(ModConfig.Type.STARTUP, FurnitureNeoForgeConfig.STARTUP_CONFIG);
		modContainer.registerConfig(ModConfig.Type.COMMON, FurnitureNeoForgeConfig.COMMON_CONFIG);

		// Config events fire for every spec this mod registers, STARTUP included, so only the
		// COMMON spec triggers sync(); the reload listener below applies the same filter.
		modEventBus.addListener((final ModConfigEvent.Loading e) -> {
			if (e.getConfig().getSpec() == FurnitureNeoForgeConfig.COMMON_CONFIG) {
				FurnitureNeoForgeConfig.sync();
			}
		});

		modEventBus.addListener((final ModConfigEvent.Reloading e) -> {
			if (e.getConfig().getSpec() == FurnitureNeoForgeConfig.COMMON_CONFIG) {
				FurnitureNeoForgeConfig.sync();
			}
		});

		CompatEnabledCondition.register(modEventBus);
		Furniture.init();
		modEventBus.addListener(this::commonSetup);
	}

	private void commonSetup(FMLCommonSetupEvent event) {
		// Common setup handlers can run in parallel, so enqueueWork defers flammable registration
		// to the main thread before the shared setup call.
		event.enqueueWork(FlammableBlockRegistry::registerFlammables);
		Furniture.commonSetup();
	}


}
