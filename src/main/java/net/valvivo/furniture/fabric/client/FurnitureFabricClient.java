package net.valvivo.furniture.fabric.client;

import dev.architectury.registry.client.particle.ParticleProviderRegistry;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_310;
import net.valvivo.furniture.client.FurnitureClient;
import net.valvivo.furniture.client.particle.GramophoneNoteParticle;
import net.valvivo.furniture.client.render.BakedPartModels;
import net.valvivo.furniture.client.render.block.MirrorRenderer;
import net.valvivo.furniture.core.registry.ParticleRegistry;

@Environment(EnvType.CLIENT)
public class FurnitureFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        FurnitureClient.preInitClient();
        FurnitureClient.onInitializeClient();
        ParticleProviderRegistry.register(ParticleRegistry.GRAMOPHONE_NOTE, GramophoneNoteParticle.Provider::new);
        // Part models are baked only when added to model loading; lookups then find them by id.
        ModelLoadingPlugin.register(context -> context.addModels(BakedPartModels.ALL));
        BakedPartModels.lookup = id -> class_310.method_1551().method_1554().getModel(id);
        // Mirror reflections are drawn once a frame, after entities and before the block entities that show them.
        WorldRenderEvents.AFTER_ENTITIES.register(context -> MirrorRenderer.renderReflections());
    }
}
