// Stand-in for Minecraft's EntityTrackerEntry, so the mod builds and runs here.
package net.minecraft;

public record class_3231(class_1297 entity) {
}
