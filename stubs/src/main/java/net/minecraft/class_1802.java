// Stand-in for Minecraft's Items: the vanilla items the mod names or its data and tests act on, each registered under its real id.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8162 = register("air", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_17528 = register("hay_block", new class_1747(class_2246.field_10359, new class_1792.class_1793()));
    /**
     * A plain item in this stub, where the game's flower pot is a block item that places the pot,
     * so using it on a block does nothing here.
     */
    public static final class_1792 field_8074 = register("flower_pot", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8861 = register("wheat", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8675 = register("iron_nugget", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8397 = register("gold_nugget", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8600 = register("stick", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8469 = register("glass_bottle", new class_1792(new class_1792.class_1793()));
    /**
     * The potion and bucket items below are plain items here, so using them does nothing beyond
     * returning the stack; in the game, potions are drunk and buckets pick up or pour liquids and
     * fish.
     */
    public static final class_1792 field_8574 = register("potion", new class_1792(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 field_8550 = register("bucket", new class_1792(new class_1792.class_1793().method_7889(16)));
    public static final class_1792 field_8666 = register("cod_bucket", new class_1792(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 field_8714 = register("salmon_bucket", new class_1792(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 field_8108 = register("pufferfish_bucket", new class_1792(new class_1792.class_1793().method_7889(1)));
    /**
     * Trident and mace are plain damageable items here, with none of the game's throwing or
     * smash-attack behaviour.
     */
    public static final class_1792 field_8547 = register("trident", new class_1792(new class_1792.class_1793().method_7895(250)));
    public static final class_1792 field_49814 = register("mace", new class_1792(new class_1792.class_1793().method_7895(500)));

    public static final class_1792 CAMPFIRE = block("campfire", class_2246.CAMPFIRE);
    public static final class_1792 SOUL_CAMPFIRE = block("soul_campfire", class_2246.SOUL_CAMPFIRE);
    public static final class_1792 FURNACE = block("furnace", class_2246.FURNACE);
    public static final class_1792 BLAST_FURNACE = block("blast_furnace", class_2246.BLAST_FURNACE);
    public static final class_1792 SMOKER = block("smoker", class_2246.SMOKER);
    public static final class_1792 POPPY = block("poppy", class_2246.POPPY);
    public static final class_1792 OAK_SAPLING = block("oak_sapling", class_2246.OAK_SAPLING);
    public static final class_1792 WHITE_WOOL = block("white_wool", class_2246.WHITE_WOOL);
    public static final class_1792 EMERALD = register("emerald", new class_1792(new class_1792.class_1793()));
    public static final class_1792 DIAMOND = register("diamond", new class_1792(new class_1792.class_1793()));
    public static final class_1792 GOLD_INGOT = register("gold_ingot", new class_1792(new class_1792.class_1793()));
    public static final class_1792 IRON_INGOT = register("iron_ingot", new class_1792(new class_1792.class_1793()));
    public static final class_1792 IRON_SWORD = register("iron_sword", new class_1831(class_1834.field_8923, new class_1792.class_1793()));
    public static final class_1792 GOLDEN_SWORD = register("golden_sword", new class_1831(class_1834.field_8929, new class_1792.class_1793()));
    // Armour durability is the piece's base (helmet 11, chestplate 16) times the material's factor (iron 15, gold 7).
    public static final class_1792 IRON_HELMET = armor("iron_helmet", class_1740.field_7892, class_1738.class_8051.field_41934, 165);
    public static final class_1792 IRON_CHESTPLATE = armor("iron_chestplate", class_1740.field_7892, class_1738.class_8051.field_41935, 240);
    public static final class_1792 GOLDEN_HELMET = armor("golden_helmet", class_1740.field_7895, class_1738.class_8051.field_41934, 77);
    public static final class_1792 GOLDEN_CHESTPLATE = armor("golden_chestplate", class_1740.field_7895, class_1738.class_8051.field_41935, 112);
    public static final class_1792 MUSIC_DISC_CAT = register("music_disc_cat", new class_1792(new class_1792.class_1793().method_7889(1)));

    private static class_1792 block(String id, class_2248 block) {
        return register(id, new class_1747(block, new class_1792.class_1793()));
    }

    private static class_1792 armor(String id, class_6880<class_1741> material, class_1738.class_8051 type, int durability) {
        return register(id, new class_1738(material, type, new class_1792.class_1793().method_7895(durability)));
    }

    private static class_1792 register(String id, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60656(id), item);
    }
}
