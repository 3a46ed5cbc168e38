// Stand-in for Minecraft's LunarWorldView, so the mod builds and runs here.
package net.minecraft;

public interface class_5424 extends class_4538 {
    int method_30273();
}
