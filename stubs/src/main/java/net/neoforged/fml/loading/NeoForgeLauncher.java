// Stand-in for NeoForge's FML mod loading (the NeoForge launcher), so the mod starts here: args "client" or "server".
package net.neoforged.fml.loading;

import dev.architectury.platform.Platform;
import dev.architectury.platform.hooks.EventBusesHooks;
import dev.architectury.registry.level.entity.EntityAttributeRegistry;
import java.lang.reflect.Constructor;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.MixinTargets;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.*;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.ModConfigSpec;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.registries.*;
import org.tomlj.*;

public final class NeoForgeLauncher {
    private static ModContainer container;

    private NeoForgeLauncher() {
    }

    public static void main(String[] args) {
        ModContainer mod = boot(args.length > 0 && args[0].equals("server") ? Dist.DEDICATED_SERVER : Dist.CLIENT);
        printRegistered(mod.getModId());
        for (ModConfig config : mod.getConfigs()) {
            System.out.println("Config " + config.getFileName() + ":");
            for (ModConfigSpec.ConfigValue<?> v : config.getSpec().getValues()) {
                System.out.println("  " + String.join(".", v.getPath()) + " = " + v.get());
            }
        }
    }

    // Host: loads the mod once (later calls answer the same container); the mod bus is container.getEventBus().
    public static synchronized ModContainer boot(Dist dist) {
        if (container != null) return container;
        // The bus logs through log4j-api; without log4j-core use its simple logger.
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        try {
            URL toml = NeoForgeLauncher.class.getClassLoader().getResource("META-INF/neoforge.mods.toml");
            TomlParseResult meta = Toml.parse(toml.openStream());
            TomlArray mods = meta.getArray("mods");
            String modId = mods.getTable(0).getString("modId");
            Platform.setLoader("neoforge");
            TomlArray mixins = meta.getArray("mixins");
            for (int i = 0; mixins != null && i < mixins.size(); i++) {
                MixinTargets.addConfig(mixins.getTable(i).getString("config"), dist.isClient());
            }

            IEventBus bus = BusBuilder.builder().markerType(IModBusEvent.class).build();
            container = new ModContainer(modId, bus);
            EventBusesHooks.register(modId, bus);
            List<Class<?>> classes = scan(toml);
            for (Class<?> c : classes) {
                Mod mod = c.getAnnotation(Mod.class);
                // Unlike FML, the first public constructor is used, and an argument other than
                // IEventBus, ModContainer or Dist gets null.
                if (mod != null && mod.value().equals(modId) && List.of(mod.dist()).contains(dist)) construct(c, dist);
            }
            for (Class<?> c : classes) {
                EventBusSubscriber sub = c.getAnnotation(EventBusSubscriber.class);
                // The modid must match exactly here, so the empty default is skipped; FML fills an
                // empty modid from the mod's own jar.
                if (sub != null && sub.modid().equals(modId) && List.of(sub.value()).contains(dist)) {
                    (sub.bus() == EventBusSubscriber.Bus.MOD ? bus : NeoForge.EVENT_BUS).register(c);
                }
            }
            for (ModConfig config : container.getConfigs()) {
                // SERVER configs are never loaded here, so their get() keeps throwing; NeoForge
                // loads them when a server starts.
                if (config.getType() == ModConfig.Type.COMMON || dist.isClient() && config.getType() == ModConfig.Type.CLIENT) {
                    config.load();
                    bus.post(new ModConfigEvent.Loading(config));
                }
            }
            // Blocks before items before the rest, as item and block entity factories read blocks.
            Set<class_2378<?>> registries = new LinkedHashSet<>(List.of(class_7923.field_41175, class_7923.field_41178,
                    NeoForgeRegistries.CONDITION_SERIALIZERS));
            registries.addAll(class_7923.all());
            for (class_2378<?> registry : registries) bus.post(new RegisterEvent(registry));
            EntityAttributeRegistry.flush();
            setup(bus, new FMLCommonSetupEvent());
            if (dist.isClient()) {
                // NeoForge posts these two during client resource loading, not right after common
                // setup.
                bus.post(new RegisterParticleProvidersEvent());
                bus.post(new ModelEvent.RegisterAdditional());
                setup(bus, new FMLClientSetupEvent());
            }
            return container;
        } catch (Exception e) {
            throw new IllegalStateException("Mod loading failed", e);
        }
    }

    // Host: re-reads the COMMON config files and posts ModConfigEvent.Reloading for each.
    public static void reloadConfigs() {
        for (ModConfig config : container.getConfigs()) {
            // Only COMMON files reload here; NeoForge reloads a loaded config when its file
            // changes on disk.
            if (config.getType() != ModConfig.Type.COMMON) continue;
            config.load();
            container.getEventBus().post(new ModConfigEvent.Reloading(config));
        }
    }

    // Host: prints the entries under the mod's namespace in every registry.
    public static void printRegistered(String modId) {
        for (class_2378<?> registry : class_7923.all()) {
            List<String> names = new ArrayList<>();
            for (class_2960 id : registry.ids()) if (id.method_12836().equals(modId)) names.add(id.method_12832());
            if (!names.isEmpty()) System.out.println(registry.key().id() + " (" + names.size() + "): " + String.join(", ", names));
        }
    }

    private static void setup(IEventBus bus, ParallelDispatchEvent event) {
        // Posted on the calling thread, whereas FML dispatches it to mods in parallel.
        bus.post(event);
        event.runEnqueuedWork();
    }

    private static void construct(Class<?> c, Dist dist) throws ReflectiveOperationException {
        Constructor<?> ctor = c.getConstructors()[0];
        Map<Class<?>, Object> known = Map.of(IEventBus.class, container.getEventBus(), ModContainer.class, container, Dist.class, dist);
        ctor.newInstance(Arrays.stream(ctor.getParameterTypes()).map(known::get).toArray());
    }

    // The mod's classes: those in the classes folder holding its neoforge.mods.toml; common @Mod classes first.
    private static List<Class<?>> scan(URL toml) throws Exception {
        Path root = Path.of(toml.toURI()).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path p : (Iterable<Path>) files::iterator) {
                String name = root.relativize(p).toString().replace('\\', '/');
                if (!name.endsWith(".class") || name.contains("-")) continue;
                try {
                    classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, NeoForgeLauncher.class.getClassLoader()));
                } catch (ClassNotFoundException | LinkageError ignored) {
                    // not loadable here
                }
            }
        }
        classes.sort(Comparator.comparing(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).dist().length == 1));
        return classes;
    }
}
