// Stand-in for Minecraft's LootContextParameterSet (world, parameters, luck), so the mod builds and runs here.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_8567 {
    final class_3218 world;
    final Map<class_169<?>, Object> parameters;
    final float luck;
    final class_176 type;

    private class_8567(class_3218 world, Map<class_169<?>, Object> parameters, float luck, class_176 type) {
        this.world = world;
        this.parameters = parameters;
        this.luck = luck;
        this.type = type;
    }

    public static class class_8568 {
        private final class_3218 world;
        private final Map<class_169<?>, Object> parameters = new HashMap<>();
        private float luck;

        public class_8568(class_3218 world) {
            this.world = world;
        }

        public <T> class_8568 method_51874(class_169<T> parameter, T value) {
            parameters.put(parameter, value);
            return this;
        }

        public class_8568 method_51871(float luck) {
            this.luck = luck;
            return this;
        }

        /**
         * No parameter check here; the game's builder throws when a required parameter is missing
         * or a disallowed one is set.
         */
        public class_8567 method_51875(class_176 type) {
            return new class_8567(world, Map.copyOf(parameters), luck, type);
        }
    }
}
