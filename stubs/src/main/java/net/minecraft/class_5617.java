// Stand-in for Minecraft's EntityRendererFactory and its context (model parts by layer, model manager).
package net.minecraft;

public interface class_5617<T extends class_1297> {
    class_897<T> method_32166(class_5618 context);

    record class_5618(class_310 client) {
        public class_630 method_32167(class_5601 layer) {
            return class_5602.get(layer).method_32109();
        }

        public class_1092 method_48481() {
            return client.method_1554();
        }
    }
}
