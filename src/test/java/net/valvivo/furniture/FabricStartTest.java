/*
 * Boots the Fabric client once with a prepared furniture.json and checks the result end to end. It
 * covers the main and client entrypoints, values read back through PlatformHelper, the Mod Menu
 * config screen, block registration, a fire value and a baked part model. All checks sit in one
 * method because each one relies on that single boot.
 */
package net.valvivo.furniture;

import static org.junit.jupiter.api.Assertions.*;

import com.terraformersmc.modmenu.api.ModMenuApi;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import me.shedaniel.autoconfig.AutoConfig;
import net.fabricmc.api.EnvType;
import net.fabricmc.loader.launch.FabricLauncher;
import net.minecraft.class_1092;
import net.minecraft.class_2246;
import net.minecraft.class_2358;
import net.valvivo.furniture.client.render.BakedPartModels;
import net.valvivo.furniture.core.registry.ObjectRegistry;
import net.valvivo.furniture.fabric.FurnitureFabric;
import net.valvivo.furniture.fabric.client.FurnitureFabricClient;
import net.valvivo.furniture.fabric.config.FurnitureFabricConfig;
import net.valvivo.furniture.platform.PlatformHelper;
import org.junit.jupiter.api.Test;

class FabricStartTest {
    @Test
    void fabricStart() throws Exception {
        Path dir = Files.createTempDirectory("config");
        // The property and the file must exist before FabricLauncher.boot, because the boot is
        // what reads them into the config.
        System.setProperty("furniture.configDir", dir.toString());
        Files.writeString(dir.resolve("furniture.json"), "{\"bin\": {\"bagDropChance\": 9}, \"compat\": {\"meadow\": false}}");
        Map<String, List<Object>> entrypoints = FabricLauncher.boot(EnvType.CLIENT);
        assertInstanceOf(FurnitureFabric.class, entrypoints.get("main").get(0));
        assertInstanceOf(FurnitureFabricClient.class, entrypoints.get("client").get(0));

        assertEquals(9, PlatformHelper.getBinBagDropChance());
        assertFalse(PlatformHelper.isCompatEnabled("meadow"));
        // Assigning to the held config object changes the next PlatformHelper answer from 9 to 55
        // without any reload.
        AutoConfig.getConfigHolder(FurnitureFabricConfig.class).getConfig().bin.bagDropChance = 55;
        assertEquals(55, PlatformHelper.getBinBagDropChance());

        var screen = (AutoConfig.Screen) ((ModMenuApi) entrypoints.get("modmenu").get(0)).getModConfigScreenFactory().create(null);
        // List.copyOf keeps the key set's iteration order, so the sections must appear in exactly
        // this order and any reordering fails.
        assertEquals(List.of("compat", "mirror", "cashRegister", "boatInAJar", "pouffe", "gramophone", "fishTank", "pells", "bin",
                "steam", "telescope", "display", "chimney", "clock", "infoTooltips", "misc"), List.copyOf(screen.sections.keySet()));
        // The compat section must show meadow = false from the written file rather than its
        // default.
        assertTrue(screen.sections.get("compat").stream().anyMatch(line -> line.startsWith("meadow = false")));

        assertNotNull(ObjectRegistry.BIN.get());
        assertEquals(5, ((class_2358) class_2246.field_10036).burnChance(ObjectRegistry.MIRROR.get()));
        assertEquals("furniture:block/telescope_tube", ((class_1092.Model) BakedPartModels.get(BakedPartModels.TELESCOPE_TUBE)).name());
    }
}
