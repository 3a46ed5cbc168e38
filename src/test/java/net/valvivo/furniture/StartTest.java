/*
 * Checks the NeoForge start through the shared ModTest boot. It covers config values from TOML
 * files written before that boot, reloading of the common file, how many objects each registry
 * holds under the furniture namespace, the config screen, client renderers, particles and baked
 * models, and the compat_enabled condition with the compat switches. Config values live in static
 * fields shared by every test in the run, so tests that flip one set it back at their end.
 */
package net.valvivo.furniture;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import dev.architectury.registry.client.level.entity.EntityRendererRegistry;
import dev.architectury.registry.client.rendering.BlockEntityRendererRegistry;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;
import net.minecraft.*;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.loading.NeoForgeLauncher;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.conditions.ICondition;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.valvivo.furniture.client.particle.GramophoneNoteParticle;
import net.valvivo.furniture.client.render.BakedPartModels;
import net.valvivo.furniture.client.util.ShaderPackHelper;
import net.valvivo.furniture.core.registry.EntityTypeRegistry;
import net.valvivo.furniture.core.registry.ObjectRegistry;
import net.valvivo.furniture.core.registry.ParticleRegistry;
import net.valvivo.furniture.neoforge.condition.CompatEnabledCondition;
import net.valvivo.furniture.neoforge.config.FurnitureNeoForgeConfig;
import net.valvivo.furniture.platform.PlatformHelper;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.BeforeAllCallback;
import org.junit.jupiter.api.extension.RegisterExtension;

class StartTest extends ModTest {
    /**
     * The one temporary config folder, created by the first write and reused by every later one.
     */
    static Path dir;

    // The config files exist before ModTest's boot loads them.
    @RegisterExtension
    static BeforeAllCallback files = context -> {
        write("common", "[Bin]\nbagDropChance = 7\n");
        write("startup", "[Compat]\nvinery = false\n");
    };

    static void write(String type, String toml) {
        try {
            // Because the property is already set here, ModTest.bootMod keeps it and boots against
            // this folder instead of making a fresh one.
            if (dir == null) System.setProperty("furniture.configDir", (dir = Files.createTempDirectory("config")).toString());
            Files.writeString(dir.resolve("furniture-" + type + ".toml"), toml);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static boolean compat(String json) {
        // compatCondition uses this to evaluate the same JSON before and after COMPAT_BENCHES is
        // flipped.
        return ICondition.CODEC.decode(JsonParser.parseString(json)).test(ICondition.IContext.EMPTY);
    }

    @Test
    void neoForgeStart() {
        assertEquals(7, PlatformHelper.getBinBagDropChance());
        assertFalse(PlatformHelper.isCompatEnabled("vinery"));
        write("common", "[Bin]\nbagDropChance = 40\n");
        // Only the common file is rewritten, and the reload must pick up 40 from it without a
        // fresh boot.
        NeoForgeLauncher.reloadConfigs();
        assertEquals(40, PlatformHelper.getBinBagDropChance());

        Map<String, Long> counts = new TreeMap<>();
        // Walks every vanilla registry plus the NeoForge condition codec registry and keeps only
        // those that hold at least one furniture id. The TreeMap sorts by registry id, so the
        // string below has a fixed order.
        Stream.concat(class_7923.all().stream(), Stream.of(NeoForgeRegistries.CONDITION_SERIALIZERS)).forEach(r -> {
            long n = r.ids().stream().filter(id -> id.method_12836().equals("furniture")).count();
            if (n > 0) counts.put(r.key().id().toString(), n);
        });
        // Adding or removing any registered furniture object changes these counts and fails the
        // test; a sixteenth block, for example, would turn block=15 into block=16.
        assertEquals("{minecraft:block=15, minecraft:block_entity_type=8, minecraft:entity_type=2, minecraft:item=16, "
                + "minecraft:loot_function_type=1, minecraft:particle_type=1, minecraft:sound_event=1, "
                + "minecraft:trigger_type=6, neoforge:condition_codecs=1}", counts.toString());
        assertSame(CompatEnabledCondition.CODEC, NeoForgeRegistries.CONDITION_SERIALIZERS.get(Furniture.identifier("compat_enabled")));
        class_2358 fire = (class_2358) class_2246.field_10036;
        assertEquals(5, fire.burnChance(ObjectRegistry.WARDROBE.get()));
        assertEquals(20, fire.spreadChance(ObjectRegistry.LAMP.get()));
    }

    @Test
    void neoForgeClientStart() {
        ModContainer mod = NeoForgeLauncher.boot(Dist.CLIENT);
        ConfigurationScreen screen = (ConfigurationScreen) mod.getCustomExtension(IConfigScreenFactory.class).get().createScreen(mod, null);
        assertTrue(screen.sections.get("furniture-startup.toml").contains("Compat.vinery = false"));
        // Compared against the live value rather than 7 or 40, because whether neoForgeStart has
        // already reloaded the common file to 40 depends on test order.
        assertTrue(screen.sections.get("furniture-common.toml").contains("Bin.bagDropChance = " + PlatformHelper.getBinBagDropChance()));

        assertNotNull(BlockEntityRendererRegistry.FACTORIES.get(EntityTypeRegistry.TELESCOPE_BLOCK_ENTITY.get()));
        assertNotNull(EntityRendererRegistry.factories().get(EntityTypeRegistry.PELLS.get()));

        class_310 client = new class_310();
        client.join(new class_638(), "Dev", 0, 64, 0);
        client.field_1687.method_8406(ParticleRegistry.GRAMOPHONE_NOTE.get(), 0, 65, 0, 0.5, 0, 0);
        assertInstanceOf(GramophoneNoteParticle.class, client.particleManager.particles.get(0));

        for (class_2960 id : BakedPartModels.ALL) {
            assertEquals(id.toString(), ((class_1092.Model) BakedPartModels.get(id)).name());
        }
    }

    @Test
    void compatCondition() {
        String benches = "{\"type\":\"furniture:compat_enabled\",\"mod\":\"meadow\",\"furniture\":\"benches\"}";
        // Leaving out the furniture field decodes to an empty furniture name, and record equality
        // checks both fields.
        assertEquals(new CompatEnabledCondition("meadow", ""),
                ICondition.CODEC.decode(JsonParser.parseString("{\"type\":\"furniture:compat_enabled\",\"mod\":\"meadow\"}")));
        // benches is on by default, so the meadow benches condition passes until COMPAT_BENCHES is
        // set false and then fails.
        assertTrue(compat(benches));
        FurnitureNeoForgeConfig.COMPAT_BENCHES.set(false);
        assertFalse(compat(benches));
        FurnitureNeoForgeConfig.COMPAT_BENCHES.set(true);
    }

    @Test
    void compatSwitches() {
        // vinery was turned off in the startup file, so it is refused for any furniture kind,
        // including the empty one, while an unlisted mod such as someothermod is allowed.
        assertFalse(PlatformHelper.isCompatAllowed("vinery", ""));
        assertFalse(PlatformHelper.isCompatAllowed("vinery", "desks"));
        assertTrue(PlatformHelper.isCompatAllowed("someothermod", "tables"));
        // With ENABLE_COMPAT off, even an unlisted mod and meadow are refused. The switch is set
        // back afterwards so later tests see compat on.
        FurnitureNeoForgeConfig.ENABLE_COMPAT.set(false);
        assertFalse(PlatformHelper.isCompatAllowed("someothermod", ""));
        assertFalse(PlatformHelper.isCompatAllowed("meadow", "desks"));
        FurnitureNeoForgeConfig.ENABLE_COMPAT.set(true);
    }

    @Test
    void shaderPackHelperWithoutIris() {
        assertFalse(ShaderPackHelper.isRenderingShadowPass());
    }
}
