// Stand-in for Cloth Config's AutoConfig, so the mod builds and runs here.
package me.shedaniel.autoconfig;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;
import me.shedaniel.autoconfig.serializer.ConfigSerializer;
import net.minecraft.class_2561;
import net.minecraft.class_437;

public final class AutoConfig {
    private static final Map<Class<?>, ConfigHolder<?>> HOLDERS = new LinkedHashMap<>();

    private AutoConfig() {
    }

    public static <T extends ConfigData> ConfigHolder<T> register(Class<T> configClass, ConfigSerializer.Factory<T> factory) {
        if (HOLDERS.containsKey(configClass)) throw new RuntimeException("Config " + configClass + " already registered");
        ConfigHolder<T> holder = new ConfigHolder<>(factory.create(configClass.getAnnotation(Config.class), configClass));
        holder.load();
        HOLDERS.put(configClass, holder);
        return holder;
    }

    @SuppressWarnings("unchecked")
    public static <T extends ConfigData> ConfigHolder<T> getConfigHolder(Class<T> configClass) {
        ConfigHolder<T> holder = (ConfigHolder<T>) HOLDERS.get(configClass);
        if (holder == null) throw new RuntimeException("Config " + configClass + " not registered");
        return holder;
    }

    public static Supplier<class_437> getConfigScreen(Class<? extends ConfigData> configClass, class_437 parent) {
        // The screen built here holds only the text sections from describe(), with no widgets and
        // no save action, unlike Cloth Config's AutoConfig, which builds an editable screen
        // through its GUI registry.
        return () -> new Screen(configClass.getAnnotation(Config.class).name(), getConfigHolder(configClass).getConfig(), parent);
    }

    // Host: every registered config described as its screen lists it, keyed "<name>.<group>".
    public static Map<String, List<String>> describeAll() {
        Map<String, List<String>> all = new LinkedHashMap<>();
        HOLDERS.forEach((type, holder) -> describe(holder.getConfig()).forEach((group, lines) ->
                all.put(type.getAnnotation(Config.class).name() + "." + group, lines)));
        return all;
    }

    // One section per collapsible group, one "field = value" line per option.
    static Map<String, List<String>> describe(Object config) {
        Map<String, List<String>> sections = new LinkedHashMap<>();
        for (Field group : fields(config.getClass())) {
            List<String> lines = new ArrayList<>();
            if (group.isAnnotationPresent(ConfigEntry.Gui.CollapsibleObject.class)) {
                Object value = read(group, config);
                for (Field f : fields(group.getType())) lines.add(line(f, value));
            } else {
                lines.add(line(group, config));
            }
            sections.put(group.getName(), lines);
        }
        return sections;
    }

    private static String line(Field f, Object owner) {
        String s = f.getName() + " = " + read(f, owner);
        ConfigEntry.BoundedDiscrete b = f.getAnnotation(ConfigEntry.BoundedDiscrete.class);
        if (b != null) s += " [" + b.min() + ".." + b.max() + "]";
        return f.isAnnotationPresent(ConfigEntry.Gui.RequiresRestart.class) ? s + " (restart)" : s;
    }

    private static List<Field> fields(Class<?> type) {
        List<Field> list = new ArrayList<>();
        for (Field f : type.getFields()) if (!Modifier.isStatic(f.getModifiers())) list.add(f);
        return list;
    }

    private static Object read(Field f, Object owner) {
        try {
            return f.get(owner);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    // The generated config screen: its sections as describe() gives them.
    public static final class Screen extends class_437 {
        public final Map<String, List<String>> sections;
        public final class_437 parent;

        Screen(String name, Object config, class_437 parent) {
            super(class_2561.method_43471("text.autoconfig." + name + ".title"));
            this.parent = parent;
            this.sections = describe(config);
        }
    }
}
