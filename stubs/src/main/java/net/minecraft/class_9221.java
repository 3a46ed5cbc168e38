// Stand-in for Minecraft's DataTracked (owner of a data tracker), so the mod builds and runs here.
package net.minecraft;

public interface class_9221 {
    void method_5674(class_2940<?> data);
}
