// Stand-in for Minecraft's PlayerAbilities, so the mod builds and runs here.
package net.minecraft;

public class class_1656 {
    public boolean field_7477;
}
