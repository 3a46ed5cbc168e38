// Stand-in for Minecraft's Text (host: getString() resolves translations from assets/<ns>/lang/en_us.json), so the mod builds and runs here.
package net.minecraft;

import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public interface class_2561 extends class_5348 {
    static class_5250 method_43470(String text) { return new class_5250(text, null, new Object[0]); }

    static class_5250 method_43471(String key) { return new class_5250(null, key, new Object[0]); }

    static class_5250 method_43469(String key, Object... args) { return new class_5250(null, key, args); }

    /** Host: the formattings applied to this text (not its siblings). */
    Set<class_124> formattings();

    /** The characters of getString(), each with this text's style. */
    default class_5481 method_30937() {
        return visitor -> {
            String s = getString();
            class_2583 style = new class_2583(formattings());
            for (int i = 0; i < s.length(); i = s.offsetByCodePoints(i, 1)) {
                if (!visitor.accept(i, style, s.codePointAt(i))) return false;
            }
            return true;
        };
    }

    /** Host: the en_us translation of the key, or null; each namespace's file is read on first use. */
    static String translate(String key) {
        for (String ns : key.split("\\.")) Lang.load(ns);
        return Lang.TRANSLATIONS.get(key);
    }

    final class Lang {
        static final Map<String, String> TRANSLATIONS = new HashMap<>();
        private static final Set<String> LOADED = new HashSet<>();

        static synchronized void load(String ns) {
            if (!ns.matches("[a-z0-9_.-]+") || !LOADED.add(ns)) return;
            InputStream in = class_2561.class.getClassLoader().getResourceAsStream("assets/" + ns + "/lang/en_us.json");
            if (in == null) return;
            try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                JsonParser.parseReader(r).getAsJsonObject().entrySet().forEach(e -> TRANSLATIONS.put(e.getKey(), e.getValue().getAsString()));
            } catch (java.io.IOException e) { throw new IllegalStateException(e); }
        }
    }
}
