// Stand-in for Minecraft's Brain (the memories an entity keeps), so the mod builds and runs here.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class class_4095<E extends class_1309> {
    private final Map<class_4140<?>, Object> memories = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <U> Optional<U> method_18904(class_4140<U> type) {
        return Optional.ofNullable((U) memories.get(type));
    }

    public <U> void method_18878(class_4140<U> type, U value) {
        memories.put(type, value);
    }
}
