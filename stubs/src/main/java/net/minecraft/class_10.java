// Stand-in for Minecraft's NavigationType, so the mod builds and runs here.
package net.minecraft;

public enum class_10 {
    field_50, field_48, field_51
}
