// Stand-in for Minecraft's LootContextTypes, so the mod builds and runs here.
package net.minecraft;

public class class_173 {
    public static final class_176 field_16235 = new class_176("gift");
}
