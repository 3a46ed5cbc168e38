// Stand-in for Minecraft's ReloadableRegistries: loot tables read from data/<ns>/loot_table/<path>.json on the classpath.
package net.minecraft;

import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class class_9383 {
    public static class class_9385 {
        private final Map<class_2960, class_52> tables = new HashMap<>();

        /**
         * Tables are read from the classpath on first request and cached, not loaded at data-pack
         * reload as in the game.
         */
        public class_52 method_58295(class_5321<class_52> key) {
            return tables.computeIfAbsent(key.method_29177(), class_9385::load);
        }

        private static class_52 load(class_2960 id) {
            String path = "data/" + id.method_12836() + "/loot_table/" + id.method_12832() + ".json";
            try (InputStream in = class_9383.class.getClassLoader().getResourceAsStream(path)) {
                if (in == null) return class_52.field_948;
                return new class_52(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
