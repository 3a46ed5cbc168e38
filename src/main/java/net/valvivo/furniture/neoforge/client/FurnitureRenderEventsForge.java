package net.valvivo.furniture.neoforge.client;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderLevelStageEvent;
import net.valvivo.furniture.client.render.block.MirrorRenderer;

@EventBusSubscriber(modid = "furniture", value = Dist.CLIENT)
public class FurnitureRenderEventsForge {
    /**
     * Mirror reflections are drawn once a frame, after entities and before the block entities that
     * show them.
     */
    @SubscribeEvent
    public static void onRenderLevelStage(RenderLevelStageEvent event) {
        if (event.getStage() == RenderLevelStageEvent.Stage.AFTER_ENTITIES) {
            MirrorRenderer.renderReflections();
        }
    }
}
