// Stand-in for Cloth Config AutoConfig's ConfigHolder, so the mod builds and runs here.
package me.shedaniel.autoconfig;

import me.shedaniel.autoconfig.serializer.ConfigSerializer;

public class ConfigHolder<T extends ConfigData> {
    private final ConfigSerializer<T> serializer;
    private T config;

    ConfigHolder(ConfigSerializer<T> serializer) {
        this.serializer = serializer;
    }

    public T getConfig() {
        return config;
    }

    public boolean load() {
        config = serializer.deserialize();
        return true;
    }
}
