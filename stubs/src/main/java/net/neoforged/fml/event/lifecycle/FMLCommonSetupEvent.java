// Stand-in for FML's FMLCommonSetupEvent, so the mod builds and runs here.
package net.neoforged.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {
}
