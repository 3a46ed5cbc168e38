/*
 * Hooks these settings into Mod Menu on the client only, handing it a factory that builds the
 * AutoConfig screen for the config class over the parent screen.
 */
package net.valvivo.furniture.fabric.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.autoconfig.AutoConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ModMenu implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // Each call builds a new screen from the current config values.
        return parent -> AutoConfig.getConfigScreen(FurnitureFabricConfig.class, parent).get();
    }
}
