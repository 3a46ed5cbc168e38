// Stand-in for Architectury's EventBusesHooks (NeoForge mod buses by mod id), so the mod builds and runs here.
package dev.architectury.platform.hooks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import net.neoforged.bus.api.IEventBus;

public final class EventBusesHooks {
    private static final Map<String, IEventBus> BUSES = new HashMap<>();
    private static final Map<String, List<Consumer<IEventBus>>> WAITING = new HashMap<>();

    private EventBusesHooks() {
    }

    public static void whenAvailable(String modId, Consumer<IEventBus> listener) {
        IEventBus bus = BUSES.get(modId);
        if (bus != null) listener.accept(bus);
        else WAITING.computeIfAbsent(modId, k -> new ArrayList<>()).add(listener);
    }

    // Host: the NeoForge launcher makes a mod's bus known before constructing the mod.
    public static void register(String modId, IEventBus bus) {
        BUSES.put(modId, bus);
        List<Consumer<IEventBus>> waiting = WAITING.remove(modId);
        if (waiting != null) waiting.forEach(l -> l.accept(bus));
    }
}
