// Stand-in for Minecraft's Blocks (the vanilla blocks the mod names, plus air, stone, water, fire, jukebox and those the mod's data and tests act on), so the mod builds and runs here.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_2246 {
    private static final Map<String, class_2248> ALL = new LinkedHashMap<>();
    public static final class_2248 field_10124 = block("air", new class_2248(settings().air()));
    public static final class_2248 field_10340 = block("stone", new class_2248(settings()));
    public static final class_2248 field_10161 = block("oak_planks", new class_2248(settings()));
    public static final class_2248 field_10075 = block("dark_oak_planks", new class_2248(settings()));
    public static final class_2248 field_10359 = block("hay_block", new class_2248(settings()));
    public static final class_2248 field_10223 = block("jukebox", new class_2387(settings()));
    public static final class_2248 field_10036 = block("fire", new class_2358(settings().method_9634().method_51371()));
    public static final class_2248 field_10382 = block("water", new class_2248(settings().method_9634().method_51371()) {
        @Override
        protected class_3610 method_9545(class_2680 state) { return class_3612.field_15910.method_15785(); }

        @Override
        protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) { return class_259.method_1073(); }

        @Override
        protected class_2464 method_9604(class_2680 state) { return class_2464.field_11455; }
    });
    // The steam sources of furniture:steam_sources, lit as the game places them; plantables and wool.
    public static final class_2248 CAMPFIRE = block("campfire", lit(true));
    public static final class_2248 SOUL_CAMPFIRE = block("soul_campfire", lit(true));
    public static final class_2248 FURNACE = block("furnace", lit(false));
    public static final class_2248 BLAST_FURNACE = block("blast_furnace", lit(false));
    public static final class_2248 SMOKER = block("smoker", lit(false));
    public static final class_2248 POPPY = block("poppy", new class_2248(settings().method_9634()));
    public static final class_2248 OAK_SAPLING = block("oak_sapling", new class_2248(settings().method_9634()));
    public static final class_2248 WHITE_WOOL = block("white_wool", new class_2248(settings()));

    static {
        // Registered after all are made: registering may start the other vanilla classes, which read these fields.
        ALL.forEach((id, block) -> class_2378.method_10230(class_7923.field_41175, class_2960.method_60656(id), block));
    }

    private static class_4970.class_2251 settings() { return class_4970.class_2251.method_9637(); }

    private static class_2248 lit(boolean lit) {
        return new class_2248(settings()) {
            { method_9590(method_9564().method_11657(class_2741.field_12548, lit)); }

            @Override
            protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(class_2741.field_12548); }
        };
    }

    private static class_2248 block(String id, class_2248 block) {
        ALL.put(id, block);
        return block;
    }
}
