// Stand-in for Minecraft's WorldView, so the mod builds and runs here.
package net.minecraft;

public interface class_4538 extends class_8235 {
    class_7699 method_45162();

    boolean method_8608();
}
