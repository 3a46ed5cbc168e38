// Stand-in for NeoForge's generic ConfigurationScreen, so the mod builds and runs here: lists the container's config entries.
package net.neoforged.neoforge.client.gui;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.class_2561;
import net.minecraft.class_437;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ConfigurationScreen extends class_437 {
    // One section per registered config file, one "path = value" line per entry.
    public final Map<String, List<String>> sections = new LinkedHashMap<>();
    public final class_437 parent;

    public ConfigurationScreen(ModContainer mod, class_437 parent) {
        super(class_2561.method_43471("neoforge.configuration.uitext.title"));
        this.parent = parent;
        for (ModConfig config : mod.getConfigs()) {
            List<String> lines = new ArrayList<>();
            for (ModConfigSpec.ConfigValue<?> v : config.getSpec().getValues()) {
                                lines.add(String.join(".", v.getPath()) + " = " + v.value());
            }
            sections.put(config.getFileName(), lines);
        }
    }
}
