// Stand-in for Minecraft's DefaultAttributeContainer (base attribute values of an entity type), so the mod builds and runs here.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5132 {
    private static final Map<class_1299<?>, class_5132> BY_TYPE = new HashMap<>();
    private final Map<class_6880<class_1320>, Double> values;

    private class_5132(Map<class_6880<class_1320>, Double> values) {
        this.values = values;
    }

    // Host: the attributes an entity type's entities start with (what the loaders' attribute events register).
    public static void register(class_1299<?> type, class_5132 container) {
        BY_TYPE.put(type, container);
    }

    public static class_5132 forType(class_1299<?> type) {
        return BY_TYPE.getOrDefault(type, method_26861().method_26866());
    }

    public static class_5133 method_26861() {
        return new class_5133();
    }

    public double getBaseValue(class_6880<class_1320> attribute) {
        return values.getOrDefault(attribute, attribute.comp_349().defaultValue());
    }

    public static class class_5133 {
        private final Map<class_6880<class_1320>, Double> values = new HashMap<>();

        public class_5133 method_26868(class_6880<class_1320> attribute, double value) {
            values.put(attribute, value);
            return this;
        }

        public class_5132 method_26866() {
            return new class_5132(new HashMap<>(values));
        }
    }
}
