// Stand-in for Minecraft's BlockEntityRendererFactory and its context.
package net.minecraft;

public interface class_5614<T extends class_2586> {
    class_827<T> method_32144(class_5615 context);

    record class_5615(class_310 client) {
    }
}
