// Stand-in for Architectury's ClientTickEvent, so the mod builds and runs here; the client fires CLIENT_POST after each tick.
package dev.architectury.event.events.client;

import dev.architectury.event.Event;
import java.util.List;
import net.minecraft.class_310;

public interface ClientTickEvent {
    Event<Client> CLIENT_POST = new Event<>(list -> client -> List.copyOf(list).forEach(l -> l.tick(client)));

    @FunctionalInterface
    interface Client {
        void tick(class_310 client);
    }
}
