// Stand-in for Architectury's ClientGuiEvent, so the mod builds and runs here; the client fires RENDER_HUD each frame.
package dev.architectury.event.events.client;

import dev.architectury.event.Event;
import java.util.List;
import net.minecraft.class_332;
import net.minecraft.class_9779;

public interface ClientGuiEvent {
    Event<RenderHud> RENDER_HUD = new Event<>(list -> (graphics, tickCounter) -> List.copyOf(list).forEach(l -> l.renderHud(graphics, tickCounter)));

    @FunctionalInterface
    interface RenderHud {
        void renderHud(class_332 graphics, class_9779 tickCounter);
    }
}
