// Stand-in for the Fabric loader's start (the Fabric launcher), so the mod starts here: args "client" or "server".
package net.fabricmc.loader.launch;

import com.google.gson.*;
import com.terraformersmc.modmenu.api.ModMenuApi;
import dev.architectury.platform.Platform;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.*;
import me.shedaniel.autoconfig.AutoConfig;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;
import net.minecraft.MixinTargets;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.neoforged.fml.loading.NeoForgeLauncher;

public final class FabricLauncher {
    private static Map<String, List<Object>> entrypoints;

    private FabricLauncher() {
    }

    public static void main(String[] args) {
        boot(args.length > 0 && args[0].equals("server") ? EnvType.SERVER : EnvType.CLIENT);
        NeoForgeLauncher.printRegistered(modId());
        AutoConfig.describeAll().forEach((group, lines) -> {
            System.out.println("Config " + group + ":");
            lines.forEach(line -> System.out.println("  " + line));
        });
    }

    // Host: loads the mod once and returns its entrypoint instances by kind ("main", "client", "modmenu").
    public static synchronized Map<String, List<Object>> boot(EnvType env) {
        if (entrypoints != null) return entrypoints;
        JsonObject json = metadata();
        Platform.setLoader("fabric");
        entrypoints = new LinkedHashMap<>();
        if (json.has("mixins")) {
            for (JsonElement e : json.getAsJsonArray("mixins")) {
                MixinTargets.addConfig(e.isJsonObject() ? e.getAsJsonObject().get("config").getAsString() : e.getAsString(), env == EnvType.CLIENT);
            }
        }
        for (Object o : create(json, "main")) ((ModInitializer) o).onInitialize();
        if (env == EnvType.CLIENT) {
            for (Object o : create(json, "client")) ((ClientModInitializer) o).onInitializeClient();
            ModelLoadingPlugin.PLUGINS.forEach(p -> p.onInitializeModelLoader(ids -> ids.forEach(id ->
                    Minecraft.getInstance().getModelManager().registerAdditional(ModelResourceLocation.standalone(id)))));
            for (Object o : create(json, "modmenu")) ((ModMenuApi) o).getModConfigScreenFactory();
        }
        return entrypoints;
    }

    private static String modId() {
        return metadata().get("id").getAsString();
    }

    private static JsonObject metadata() {
        try (InputStreamReader in = new InputStreamReader(FabricLauncher.class.getClassLoader()
                .getResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<Object> create(JsonObject json, String kind) {
        List<Object> list = new ArrayList<>();
        JsonObject points = json.getAsJsonObject("entrypoints");
        if (points != null && points.has(kind)) {
            for (JsonElement e : points.getAsJsonArray(kind)) {
                String name = e.isJsonObject() ? e.getAsJsonObject().get("value").getAsString() : e.getAsString();
                try {
                    list.add(Class.forName(name).getDeclaredConstructor().newInstance());
                } catch (ReflectiveOperationException ex) {
                    throw new IllegalStateException("Cannot create entrypoint " + name, ex);
                }
            }
        }
        entrypoints.put(kind, list);
        return list;
    }
}
