// Stand-in for Minecraft's BlockRenderType, so the mod builds and runs here.
package net.minecraft;

public enum class_2464 {
    field_11458, field_11456, field_11455
}
