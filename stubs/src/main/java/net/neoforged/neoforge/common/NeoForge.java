// Stand-in for NeoForge's NeoForge (the game event bus), so the mod builds and runs here.
package net.neoforged.neoforge.common;

import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.event.IModBusEvent;

public final class NeoForge {
    /** Refuses listeners of mod-bus events, as the game's bus does. */
    public static final IEventBus EVENT_BUS = BusBuilder.builder().classChecker(type -> {
        if (IModBusEvent.class.isAssignableFrom(type)) {
            throw new IllegalArgumentException("IModBusEvent events are not allowed on the game bus: " + type.getName());
        }
    }).build();

    private NeoForge() {
    }
}
