/*
 * Registers the client-side rendering and hooks in two steps. preInitClient supplies the pells
 * model layer and the entity renderers without calling get() on any registry holder.
 * onInitializeClient reads each block entity type with get(), so it must run after the deferred
 * registers started by Furniture.init have been filled. It then adds the block info providers, the
 * pells HUD and a post-tick hook that drives TelescopeViewHandler.
 */
package net.valvivo.furniture.client;

import dev.architectury.event.events.client.ClientTickEvent;
import dev.architectury.registry.client.level.entity.EntityModelLayerRegistry;
import dev.architectury.registry.client.level.entity.EntityRendererRegistry;
import dev.architectury.registry.client.rendering.BlockEntityRendererRegistry;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1723;
import net.minecraft.class_2960;
import net.minecraft.class_897;
import net.valvivo.foundation.overlay.BlockInfoOverlay;
import net.valvivo.furniture.client.handler.TelescopeViewHandler;
import net.valvivo.furniture.client.model.PellsModel;
import net.valvivo.furniture.client.overlay.BinInfoProvider;
import net.valvivo.furniture.client.overlay.BoatInAJarInfoProvider;
import net.valvivo.furniture.client.overlay.CashRegisterInfoProvider;
import net.valvivo.furniture.client.overlay.FishTankInfoProvider;
import net.valvivo.furniture.client.overlay.LampInfoProvider;
import net.valvivo.furniture.client.overlay.PellsHud;
import net.valvivo.furniture.client.overlay.SteamVentInfoProvider;
import net.valvivo.furniture.client.overlay.TelescopeInfoProvider;
import net.valvivo.furniture.client.overlay.WardrobeInfoProvider;
import net.valvivo.furniture.client.render.block.BoatInAJarRenderer;
import net.valvivo.furniture.client.render.block.CashRegisterRenderer;
import net.valvivo.furniture.client.render.block.DisplayRenderer;
import net.valvivo.furniture.client.render.block.MirrorRenderer;
import net.valvivo.furniture.client.render.block.StreetLanternRenderer;
import net.valvivo.furniture.client.render.block.TelescopeRenderer;
import net.valvivo.furniture.client.render.entity.PellsRenderer;
import net.valvivo.furniture.core.entity.ChairEntity;
import net.valvivo.furniture.core.registry.EntityTypeRegistry;

import org.jetbrains.annotations.NotNull;

/**
 * Marked client-only, so nothing that also runs on a dedicated server should refer to this class.
 */
@Environment(EnvType.CLIENT)
public final class FurnitureClient {
    /**
     * Set by the first preInitClient call, so a repeated call does not register the layer and the
     * two entity renderers a second time.
     */
    private static boolean preInitialized;

    private FurnitureClient() {
    }

    /**
     * Model layers and entity renderers, which the loaders collect before client setup. Only the
     * first call registers; later calls return at once.
     */
    public static void preInitClient() {
        if (preInitialized) return;
        preInitialized = true;
        EntityModelLayerRegistry.register(PellsModel.LAYER_LOCATION, PellsModel::createBodyLayer);
        EntityRendererRegistry.register(EntityTypeRegistry.PELLS, PellsRenderer::new);
        // The seat is invisible: its renderer draws nothing.
        EntityRendererRegistry.register(EntityTypeRegistry.CHAIR, context -> new class_897<ChairEntity>(context) {
            // The abstract texture getter still needs an answer, so a constant from class_1723 is
            // returned; this anonymous subclass overrides nothing else.
            @Override
            @NotNull
            public class_2960 method_3931(ChairEntity entity) {
                return class_1723.field_21668;
            }
        });
    }

    public static void onInitializeClient() {
        // Renderers whose constructors ignore the context get a lambda that drops it, while
        // MirrorRenderer takes the context through its constructor reference.
        BlockEntityRendererRegistry.register(EntityTypeRegistry.BOAT_IN_A_JAR_BLOCK_ENTITY.get(), context -> new BoatInAJarRenderer());
        BlockEntityRendererRegistry.register(EntityTypeRegistry.CASH_REGISTER_BLOCK_ENTITY.get(), context -> new CashRegisterRenderer());
        BlockEntityRendererRegistry.register(EntityTypeRegistry.DISPLAY_BLOCK_ENTITY.get(), context -> new DisplayRenderer());
        BlockEntityRendererRegistry.register(EntityTypeRegistry.MIRROR_BLOCK_ENTITY.get(), MirrorRenderer::new);
        BlockEntityRendererRegistry.register(EntityTypeRegistry.STREET_LANTERN_BLOCK_ENTITY.get(), context -> new StreetLanternRenderer());
        BlockEntityRendererRegistry.register(EntityTypeRegistry.TELESCOPE_BLOCK_ENTITY.get(), context -> new TelescopeRenderer());

        // Each provider answers only for its own block, so all of them see every looked-at block.
        List.of(new BinInfoProvider(), new BoatInAJarInfoProvider(), new CashRegisterInfoProvider(),
                new FishTankInfoProvider(), new LampInfoProvider(), new SteamVentInfoProvider(),
                new TelescopeInfoProvider(), new WardrobeInfoProvider()).forEach(BlockInfoOverlay::register);
        PellsHud.init();

        // Runs after every client tick; TelescopeViewHandler.tick returns at once when no view is
        // active, so the hook costs almost nothing otherwise.
        ClientTickEvent.CLIENT_POST.register(TelescopeViewHandler::tick);
    }
}
