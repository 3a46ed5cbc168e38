// Stand-in for Minecraft's TrackedData (a slot id and its kind), so the mod builds and runs here.
package net.minecraft;

public record class_2940<T>(int method_12713, class_2941<T> method_12712) {
}
