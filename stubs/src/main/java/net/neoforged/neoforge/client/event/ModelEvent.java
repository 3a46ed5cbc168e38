// Stand-in for NeoForge's ModelEvent, so the mod builds and runs here.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public abstract class ModelEvent extends Event {
    public static class RegisterAdditional extends ModelEvent implements IModBusEvent {
        // The model is baked by the client's model manager.
        public void register(ModelResourceLocation model) {
            Minecraft.getInstance().getModelManager().registerAdditional(model);
        }
    }
}
