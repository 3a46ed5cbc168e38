/*
 * Client-only entry point that makes NeoForge's built-in configuration screen the config screen
 * for this mod in the mod list.
 */
package net.valvivo.furniture.neoforge.client;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

@Mod(value = "furniture", dist = Dist.CLIENT)
public class FurnitureNeoForgeClientMod {

    public FurnitureNeoForgeClientMod(ModContainer container) {
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }

}
