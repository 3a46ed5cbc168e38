// Stand-in for FML's ModConfig, so the mod builds and runs here: a spec bound to config/<file>.toml.
package net.neoforged.fml.config;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.common.ModConfigSpec;
import org.tomlj.Toml;

public class ModConfig {
    public enum Type {
        STARTUP,
        CLIENT,
        COMMON,
        SERVER;

        public String extension() {
            return name().toLowerCase();
        }
    }

    private final Type type;
    private final ModConfigSpec spec;
    private final String fileName;

    public ModConfig(Type type, ModConfigSpec spec, ModContainer container, String fileName) {
        this.type = type;
        this.spec = spec;
        this.fileName = fileName;
    }

    public Type getType() {
        return type;
    }

    public ModConfigSpec getSpec() {
        return spec;
    }

    public String getFileName() {
        return fileName;
    }

    // Host: reads config/<file> (folder: system property furniture.configDir) into the spec; defaults when absent.
    public void load() {
        Path file = Path.of(System.getProperty("furniture.configDir", "config"), fileName);
        try {
            spec.load(Files.exists(file) ? Toml.parse(file) : null);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
