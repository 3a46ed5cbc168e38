// Stand-in for Minecraft's WorldRenderer: light values, and the world pass of a frame (entities, the loaders' render hooks, block entities).
package net.minecraft;

import dev.architectury.platform.Platform;
import java.util.List;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.neoforged.neoforge.client.event.RenderLevelStageEvent;
import net.neoforged.neoforge.common.NeoForge;

public class class_761 {
    // Sky light is full; block light is the brightest of the block's own and its neighbours' luminance less one.
    public static int method_23794(class_1922 world, class_2338 pos) {
        // Unlike the game, no light travels beyond the six neighbours, and emissive states get no
        // full-bright value.
        int blockLight = world.method_8320(pos).method_26213();
        for (class_2350 side : class_2350.values()) {
            blockLight = Math.max(blockLight, world.method_8320(pos.method_10093(side)).method_26213() - 1);
        }
        return 15 << 20 | blockLight << 4;
    }

    public void render(class_310 client, float tickDelta) {
        class_638 world = client.field_1687;
        class_4184 camera = client.field_1773.method_19418();
        class_243 cam = camera.method_19326();
        class_4587 matrices = new class_4587();
        class_4597.class_4598 buffers = client.method_22940().method_23000();
        class_898 entities = client.method_1561();
        // Entities are gathered from a fixed 64-block cube around the camera with no frustum test;
        // the game culls by view frustum and entity render distance.
        double r = 64;
        class_238 area = new class_238(cam.field_1352 - r, cam.field_1351 - r, cam.field_1350 - r,
                cam.field_1352 + r, cam.field_1351 + r, cam.field_1350 + r);
        for (class_1297 e : world.method_8333(null, area, e -> true)) {
            if (e == camera.focused && client.field_1690.method_31044().method_31034()) {
                continue;
            }
            double x = class_3532.method_16436(tickDelta, e.field_6038, e.method_23317());
            double y = class_3532.method_16436(tickDelta, e.field_5971, e.method_23318());
            double z = class_3532.method_16436(tickDelta, e.field_5989, e.method_23321());
            entities.method_3954(e, x - cam.field_1352, y - cam.field_1351, z - cam.field_1350, e.method_5705(tickDelta),
                    tickDelta, matrices, buffers, entities.method_23839(e, tickDelta));
        }
        buffers.method_22993();
        // The loaders' world render hooks after entities, before block entities draw.
        WorldRenderEvents.AFTER_ENTITIES.invoker().afterEntities(new WorldRenderContext(matrices, tickDelta));
        if (Platform.isNeoForge()) NeoForge.EVENT_BUS.post(new RenderLevelStageEvent(RenderLevelStageEvent.Stage.AFTER_ENTITIES));
        for (class_2586 be : List.copyOf(world.blockEntities())) {
            class_2338 pos = be.method_11016();
            matrices.method_22903();
            matrices.method_22904(pos.method_10263() - cam.field_1352, pos.method_10264() - cam.field_1351, pos.method_10260() - cam.field_1350);
            client.method_31975().method_3555(be, tickDelta, matrices, buffers);
            matrices.method_22909();
        }
        buffers.method_22993();
    }
}
