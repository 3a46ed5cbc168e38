// Stand-in for Minecraft's StateManager (all states of a block), so the mod builds and runs here.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class class_2689<O, S extends class_2688<O, S>> {
    private final List<S> states = new ArrayList<>();

    /** Every combination of the property values is one state; the first is the default. */
    protected class_2689(O owner, class_2691<O, S> factory, Map<String, class_2769<?>> properties) {
        List<Map<class_2769<?>, Comparable<?>>> combos = new ArrayList<>();
        combos.add(new LinkedHashMap<>());
        for (class_2769<?> p : properties.values()) {
            List<Map<class_2769<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<class_2769<?>, Comparable<?>> c : combos) {
                for (Comparable<?> v : p.method_11898()) {
                    Map<class_2769<?>, Comparable<?>> m = new LinkedHashMap<>(c);
                    m.put(p, v);
                    next.add(m);
                }
            }
            combos = next;
        }
        Map<Map<class_2769<?>, Comparable<?>>, S> table = new HashMap<>();
        for (Map<class_2769<?>, Comparable<?>> c : combos) {
            S state = factory.create(owner, c);
            state.table = table;
            table.put(c, state);
            states.add(state);
        }
    }

    public List<S> method_11662() { return states; }
    public S method_11664() { return states.get(0); }

    public interface class_2691<O, S> {
        S create(O owner, Map<class_2769<?>, Comparable<?>> entries);
    }

    public static class class_2690<O, S extends class_2688<O, S>> {
        private final O owner;
        private final Map<String, class_2769<?>> properties = new TreeMap<>();

        public class_2690(O owner) { this.owner = owner; }

        /**
         * Only a repeated name is rejected here, while Minecraft's builder also rejects property
         * or value names outside lowercase letters, digits and underscores, and properties with
         * fewer than two values.
         */
        public class_2690<O, S> method_11667(class_2769<?>... added) {
            for (class_2769<?> p : added) {
                if (properties.containsKey(p.method_11899())) throw new IllegalArgumentException(owner + " has duplicate property " + p);
                properties.put(p.method_11899(), p);
            }
            return this;
        }

        public class_2689<O, S> method_11668(class_2691<O, S> factory) { return new class_2689<>(owner, factory, new LinkedHashMap<>(properties)); }
    }
}
