// Stand-in for Minecraft's MinecraftClient (host): the client singleton, its parts, a client tick and a recorded frame.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

import dev.architectury.event.events.client.ClientGuiEvent;
import dev.architectury.event.events.client.ClientTickEvent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.joml.Matrix4f;

public class class_310 {
    public static final boolean field_1703 = false;
    private static class_310 instance;
    public class_638 field_1687;
    public final class_315 field_1690 = new class_315();
    public class_746 field_1724;
    public class_437 field_1755;
    public class_239 field_1765;
    public final class_327 field_1772 = new class_327();
    public final class_757 field_1773 = new class_757();
    private final class_1092 models = new class_1092();
    private final class_776 blockRenderer = new class_776(models);
    private final class_918 itemRenderer = new class_918(models);
    private final class_1060 textures = new class_1060();
    private final class_4599 buffers = new class_4599();
    private final class_898 entityDispatcher = new class_898(this);
    private final class_824 blockEntityDispatcher = new class_824(this);
    private final class_761 worldRenderer = new class_761();
    private class_276 framebuffer;
    public class_702 particleManager;
    public class_3222 serverPlayer;
    public int width = 854;
    public int height = 480;
    public int scale = 2;

    // What the last frame drew: plain lines in order, vertices per render layer, world texts, and the HUD's context.
    public final List<String> drawn = new ArrayList<>();
    public final Map<class_1921, List<float[]>> layers = new LinkedHashMap<>();
    public final List<class_332.Text> texts = new ArrayList<>();
    public class_332 hud = new class_332(this);

    public class_310() {
        instance = this;
    }

    public static class_310 method_1551() {
        return instance == null ? new class_310() : instance;
    }

    // Host: enters a client world with a local player standing at (x, y, z).
    public class_746 join(class_638 world, String name, double x, double y, double z) {
        field_1687 = world;
        particleManager = new class_702(world);
        field_1724 = new class_746(world, name);
        field_1724.method_5808(x, y, z, 0, 0);
        world.method_8649(field_1724);
        return field_1724;
    }

    // Host: the server-side player paired with field_1724 (in-process networking and block info sync).
    public class_3222 serverPlayer() {
        return serverPlayer;
    }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) {
            screen.method_25423(this, width / scale, height / scale);
        }
    }

    // Host: one client tick: the world, particles, the FOV multiplier, then CLIENT_POST listeners.
    public void tick() {
        if (field_1687 != null) {
            field_1687.tick();
            particleManager.method_3057();
        }
        if (field_1724 != null) {
            field_1773.tickFov(field_1724);
        }
        ClientTickEvent.CLIENT_POST.invoker().tick(this);
    }

    // Host: renders one frame: the world (entities, the before-block-entities hook, block entities), then the HUD
    // (RENDER_HUD unless hidden) and the open screen. Read drawn, layers, texts and hud afterwards.
    public void frame(float tickDelta) {
        drawn.clear();
        layers.clear();
        texts.clear();
        hud = new class_332(this);
        if (field_1687 != null && field_1724 != null) {
            field_1773.method_19418().update(field_1724, tickDelta);
            float fov = 70 * field_1773.fovMultiplier * (float) Math.PI / 180;
            RenderSystem.setProjectionMatrix(new Matrix4f().perspective(fov, width / (float) height, 0.05f, 256f), class_8251.field_43361);
            worldRenderer.render(this, tickDelta);
        }
        class_9779 counter = new class_9779(tickDelta);
        if (!field_1690.field_1842) {
            ClientGuiEvent.RENDER_HUD.invoker().renderHud(hud, counter);
        }
        if (field_1755 != null) {
            field_1755.method_25394(hud, width / scale / 2, height / scale / 2, tickDelta);
        }
    }

    public class_918 method_1480() {
        return itemRenderer;
    }

    public class_276 method_1522() {
        if (framebuffer == null) {
            framebuffer = new class_6367(width, height, true, field_1703);
        }
        return framebuffer;
    }

    public class_1060 method_1531() {
        return textures;
    }

    public class_776 method_1541() {
        return blockRenderer;
    }

    public class_1092 method_1554() {
        return models;
    }

    public class_898 method_1561() {
        return entityDispatcher;
    }

    public class_4599 method_22940() {
        return buffers;
    }

    public class_824 method_31975() {
        return blockEntityDispatcher;
    }
}
