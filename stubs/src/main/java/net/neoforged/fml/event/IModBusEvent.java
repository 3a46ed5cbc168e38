// Stand-in for FML's IModBusEvent (marks events of the mod bus), so the mod builds and runs here.
package net.neoforged.fml.event;

public interface IModBusEvent {
}
