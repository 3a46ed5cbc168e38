// Stand-in for Minecraft's Registry (host: an ordered id map with tags read from data/<ns>/tags), so the mod builds and runs here.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

/**
 * Unlike the game's registries, this one is never frozen, so register works at any time, and its
 * tags come from classpath files read on first use rather than from data packs loaded at reload.
 */
public class class_2378<T> implements Iterable<T> {
    static final List<class_2378<?>> ALL = new ArrayList<>();
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new IdentityHashMap<>();
    private final Map<T, class_6880.class_6883<T>> entries = new IdentityHashMap<>();
    private final Map<class_2960, Set<class_2960>> tags = new HashMap<>();

    protected class_2378(class_5321<? extends class_2378<T>> key) {
        this.key = key;
        ALL.add(this);
    }

    /** Host: a new empty registry under that key, listed in class_7923.all(). */
    public static <T> class_2378<T> create(class_5321<? extends class_2378<T>> key) { return new class_2378<>(key); }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) { return registry.register(id, value); }

    public static <T> class_6880.class_6883<T> method_47985(class_2378<T> registry, class_2960 id, T value) {
        return registry.entry(registry.register(id, value));
    }

    /** Host: adds the value under the id and returns it. */
    public <V extends T> V register(class_2960 id, V value) {
        if (byId.containsKey(id)) throw new IllegalStateException("Duplicate id " + id + " in " + key.method_29177());
        byId.put(id, value);
        ids.put(value, id);
        return value;
    }

    public T get(class_2960 id) { return method_10223(id); }
    public Set<class_2960> ids() { return Collections.unmodifiableSet(byId.keySet()); }
    public class_5321<? extends class_2378<T>> key() { return key; }

    public T method_10223(class_2960 id) { return byId.get(id); }
    public class_2960 method_10221(T value) { return ids.get(value); }
    public Stream<T> method_10220() { return byId.values().stream(); }
    public class_6880<T> method_47983(T value) { return entry(value); }

    @Override
    public Iterator<T> iterator() { return Collections.unmodifiableCollection(byId.values()).iterator(); }

    private class_6880.class_6883<T> entry(T value) { return entries.computeIfAbsent(value, v -> new class_6880.class_6883<>(this, v)); }

    /** Host: whether the value is in the tag (tag files are read once, on first use). */
    public boolean isIn(T value, class_6862<T> tag) {
        class_2960 id = method_10221(value);
        return id != null && tagIds(tag.comp_327(), new HashSet<>()).contains(id);
    }

    /** Host: puts the value's id into a tag, as a tag file would. */
    public void addToTag(class_6862<T> tag, T value) { tagIds(tag.comp_327(), new HashSet<>()).add(method_10221(value)); }

    private Set<class_2960> tagIds(class_2960 tag, Set<class_2960> seen) {
        Set<class_2960> known = tags.get(tag);
        if (known != null || !seen.add(tag)) return known != null ? known : new HashSet<>();
        Set<class_2960> out = new HashSet<>();
        String file = "data/" + tag.method_12836() + "/tags/" + key.method_29177().method_12832() + "/" + tag.method_12832() + ".json";
        try {
            Enumeration<URL> urls = class_2378.class.getClassLoader().getResources(file);
            while (urls.hasMoreElements()) {
                try (InputStreamReader in = new InputStreamReader(urls.nextElement().openStream(), StandardCharsets.UTF_8)) {
                    JsonObject json = JsonParser.parseReader(in).getAsJsonObject();
                    if (json.has("replace") && json.get("replace").getAsBoolean()) out.clear();
                    for (JsonElement e : json.getAsJsonArray("values")) {
                        String ref = e.isJsonObject() ? e.getAsJsonObject().get("id").getAsString() : e.getAsString();
                        // Ids from tag files are added without checking that they are registered,
                        // and the required flag is ignored; in the game a missing required entry
                        // makes the tag fail to load.
                        if (ref.startsWith("#")) out.addAll(tagIds(class_2960.method_60654(ref.substring(1)), seen));
                        else out.add(class_2960.method_60654(ref));
                    }
                }
            }
        } catch (java.io.IOException e) { throw new IllegalStateException("Cannot read tag " + file, e); }
        tags.put(tag, out);
        return out;
    }
}
