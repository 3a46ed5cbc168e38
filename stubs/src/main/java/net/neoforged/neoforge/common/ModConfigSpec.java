// Stand-in for NeoForge's ModConfigSpec, so the mod builds and runs here: values read from TOML, checked against type and range (clamped).
package net.neoforged.neoforge.common;

import java.util.ArrayList;
import java.util.List;
import org.tomlj.TomlParseResult;

public class ModConfigSpec {
    private final List<ConfigValue<?>> values;
    private boolean loaded;

    private ModConfigSpec(List<ConfigValue<?>> values) {
        this.values = values;
    }

    public List<ConfigValue<?>> getValues() {
        return values;
    }

    // Host: a missing or mistyped value falls back to its default, an out-of-range one to its bound (null toml: all defaults).
    public void load(TomlParseResult toml) {
        // Unlike NeoForge, the file is only read: defaults and corrected values are not written
        // back.
        for (ConfigValue<?> v : values) v.load(toml == null ? null : toml.get(v.path));
        loaded = true;
    }

    public static class Builder {
        private final List<String> path = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();

        /**
         * The comment is dropped here; NeoForge writes it above the entry in the file.
         */
        public Builder comment(String comment) {
            return this;
        }

        /**
         * No effect here; NeoForge marks the entry as needing a world restart.
         */
        public Builder worldRestart() {
            return this;
        }

        public Builder push(String name) {
            path.add(name);
            return this;
        }

        public Builder pop() {
            path.remove(path.size() - 1);
            return this;
        }

        public BooleanValue define(String name, boolean defaultValue) {
            return add(new BooleanValue(), name, defaultValue, null, null);
        }

        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            return add(new IntValue(), name, defaultValue, min, max);
        }

        public DoubleValue defineInRange(String name, double defaultValue, double min, double max) {
            return add(new DoubleValue(), name, defaultValue, min, max);
        }

        private <T, V extends ConfigValue<T>> V add(V v, String name, T def, T min, T max) {
            List<String> p = new ArrayList<>(path);
            p.add(name);
            v.path = List.copyOf(p);
            v.defaultValue = v.value = def;
            v.min = min;
            v.max = max;
            values.add(v);
            return v;
        }

        public ModConfigSpec build() {
            ModConfigSpec spec = new ModConfigSpec(List.copyOf(values));
            values.forEach(v -> v.spec = spec);
            return spec;
        }
    }

    public abstract static class ConfigValue<T> {
        List<String> path;
        T defaultValue;
        T value;
        T min;
        T max;
        ModConfigSpec spec;

        public T get() {
            if (!spec.loaded) throw new IllegalStateException("Cannot get config value before config is loaded: " + path);
            return value;
        }

        public void set(T value) {
            this.value = value;
        }

        // Host: the current value without the loaded check.
        public T value() {
            return value;
        }

        public List<String> getPath() {
            return path;
        }

        abstract T convert(Object raw);

        @SuppressWarnings({"unchecked", "rawtypes"})
        void load(Object raw) {
            T v = raw == null ? null : convert(raw);
            // An out-of-range number is corrected to the nearest bound.
            if (v != null && min != null) v = ((Comparable) v).compareTo(min) < 0 ? min : ((Comparable) v).compareTo(max) > 0 ? max : v;
            value = v == null ? defaultValue : v;
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        Boolean convert(Object raw) {
            return raw instanceof Boolean b ? b : null;
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        Integer convert(Object raw) {
            return raw instanceof Long l && l == l.intValue() ? l.intValue() : null;
        }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        Double convert(Object raw) {
            return raw instanceof Number n ? n.doubleValue() : null;
        }
    }
}
