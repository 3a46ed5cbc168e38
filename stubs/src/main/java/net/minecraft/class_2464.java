// Stand-in for Minecraft's BlockRenderType (field_11458 MODEL, field_11455 INVISIBLE, field_11456 ENTITYBLOCK_ANIMATED), so the mod builds and runs here.
package net.minecraft;

public enum class_2464 {
    field_11458, field_11455, field_11456
}
