// Stand-in for Minecraft's TrackedDataHandler (a tracked value's kind), so the mod builds and runs here.
package net.minecraft;

public record class_2941<T>(String name) {
}
