// Stand-in for Minecraft's DataTracker: values by slot id; a changed value calls the owner's method_5674.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class class_2945 {
    private static final Map<Class<?>, Integer> LAST_IDS = new HashMap<>();
    private final class_9221 owner;
    private final Map<Integer, Object> values;
    private final Map<Integer, class_2940<?>> keys;

    private class_2945(class_9221 owner, Map<Integer, Object> values, Map<Integer, class_2940<?>> keys) {
        this.owner = owner;
        this.values = values;
        this.keys = keys;
    }

    // Ids follow on from the nearest superclass that registered data, as in the game.
    public static synchronized <T> class_2940<T> method_12791(Class<? extends class_9221> type, class_2941<T> handler) {
        int id = 0;
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            Integer last = LAST_IDS.get(c);
            if (last != null) {
                id = last + 1;
                break;
            }
        }
        // Unlike Minecraft, ids above 254 are not rejected.
        LAST_IDS.put(type, id);
        return new class_2940<>(id, handler);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> data) {
        if (!values.containsKey(data.method_12713())) throw new IllegalArgumentException("Unregistered data " + data);
        return (T) values.get(data.method_12713());
    }

    public <T> void method_12778(class_2940<T> data, T value) {
        if (!values.containsKey(data.method_12713())) throw new IllegalArgumentException("Unregistered data " + data);
        // A change only calls the owner, while Minecraft also sets dirty flags for syncing and
        // accepts a null value, on which equals() here throws.
        if (value.equals(values.put(data.method_12713(), value))) return;
        owner.method_5674(data);
    }

    // Host: copies every value into another tracker (server to client sync), which reports the changed ones.
    @SuppressWarnings("unchecked")
    public void copyTo(class_2945 other) {
        keys.forEach((id, key) -> other.method_12778((class_2940<Object>) key, values.get(id)));
    }

    public static class class_9222 {
        private final class_9221 owner;
        private final Map<Integer, Object> values = new TreeMap<>();
        private final Map<Integer, class_2940<?>> keys = new TreeMap<>();

        public class_9222(class_9221 owner) {
            this.owner = owner;
        }

        public <T> class_9222 method_56912(class_2940<T> data, T value) {
            if (keys.put(data.method_12713(), data) != null) throw new IllegalArgumentException("Duplicate id " + data.method_12713());
            values.put(data.method_12713(), value);
            return this;
        }

        public class_2945 method_56914() {
            // Minecraft also throws here if any id up to the type's last registered one is
            // undefined.
            return new class_2945(owner, values, keys);
        }
    }
}
