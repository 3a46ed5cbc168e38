// Stand-in for Minecraft's PistonBehavior, so the mod builds and runs here.
package net.minecraft;

public enum class_3619 {
    field_15974, field_15975
}
