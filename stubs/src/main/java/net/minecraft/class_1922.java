// Stand-in for Minecraft's BlockView, so the mod builds and runs here.
package net.minecraft;

public interface class_1922 {
    /** Host: a view with air everywhere (the game's EmptyBlockView). */
    class_1922 EMPTY = new class_1922() {
        public class_2586 method_8321(class_2338 pos) { return null; }
        public class_2680 method_8320(class_2338 pos) { return class_2246.field_10124.method_9564(); }
        public class_3610 method_8316(class_2338 pos) { return class_3612.field_15906.method_15785(); }
    };

    class_2586 method_8321(class_2338 pos);

    class_2680 method_8320(class_2338 pos);

    class_3610 method_8316(class_2338 pos);
}
