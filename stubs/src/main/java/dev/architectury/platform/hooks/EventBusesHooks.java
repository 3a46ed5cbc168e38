// Stand-in for Architectury's EventBusesHooks (NeoForge mod buses by mod id), so the mod builds and runs here.
package dev.architectury.platform.hooks;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;
import net.neoforged.bus.api.IEventBus;

public final class EventBusesHooks {
    private static final Map<String, IEventBus> BUSES = new HashMap<>();

    private EventBusesHooks() {
    }

    // The NeoForge launcher makes a mod's bus known before constructing the mod, so it is always there.
    public static void whenAvailable(String modId, Consumer<IEventBus> listener) {
        IEventBus bus = BUSES.get(modId);
        if (bus == null) throw new IllegalStateException("No mod event bus for " + modId);
        listener.accept(bus);
    }

    // Host: called by the NeoForge launcher.
    public static void register(String modId, IEventBus bus) {
        BUSES.put(modId, bus);
    }
}
