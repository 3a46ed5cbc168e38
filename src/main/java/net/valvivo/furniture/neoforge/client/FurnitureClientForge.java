/*
 * Client-only mod-bus subscriber that forwards registration, client setup, particle and model
 * events into the shared client code. For models, it first registers every id in
 * BakedPartModels.ALL as a standalone model. It then installs a lookup that resolves an id through
 * the model manager each time it is called, so it sees whatever models are baked at that moment.
 */
package net.valvivo.furniture.neoforge.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.ModelEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;
import net.valvivo.furniture.client.FurnitureClient;
import net.valvivo.furniture.client.particle.GramophoneNoteParticle;
import net.valvivo.furniture.client.render.BakedPartModels;
import net.valvivo.furniture.core.registry.ParticleRegistry;

@EventBusSubscriber(modid = "furniture", value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public class FurnitureClientForge {
    @SubscribeEvent
    public static void onRegister(RegisterEvent event) {
        FurnitureClient.preInitClient();
    }

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        FurnitureClient.onInitializeClient();
    }

    @SubscribeEvent
    public static void onRegisterParticles(RegisterParticleProvidersEvent event) {
        event.registerSpriteSet(
                ParticleRegistry.GRAMOPHONE_NOTE.get(),
                GramophoneNoteParticle.Provider::new
        );
    }

    @SubscribeEvent
    public static void onRegisterModels(ModelEvent.RegisterAdditional event) {
        BakedPartModels.ALL.forEach(id ->
                event.register(ModelResourceLocation.standalone(id))
        );

        // Only the function is stored here; the model manager is queried when the lookup is
        // called, not while this event runs.
        BakedPartModels.lookup = id -> Minecraft.getInstance()
                .getModelManager()
                .getModel(ModelResourceLocation.standalone(id));
    }
}
