// Stand-in for FML's FMLClientSetupEvent, so the mod builds and runs here.
package net.neoforged.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
}
