// Stand-in for NeoForge's RenderLevelStageEvent (posted on the game bus by the client's world pass), so the mod builds and runs here.
package net.neoforged.neoforge.client.event;

import net.neoforged.bus.api.Event;

public class RenderLevelStageEvent extends Event {
    private final Stage stage;

    public RenderLevelStageEvent(Stage stage) {
        this.stage = stage;
    }

    public Stage getStage() {
        return stage;
    }

    public static final class Stage {
        public static final Stage AFTER_ENTITIES = new Stage();
    }
}
