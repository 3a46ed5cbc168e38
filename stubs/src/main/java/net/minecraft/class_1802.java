// Stand-in for Minecraft's Items: the vanilla items the mod names, each registered under its real id.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8162 = register("air", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_17528 = register("hay_block", new class_1747(class_2246.field_10359, new class_1792.class_1793()));
    public static final class_1792 field_8074 = register("flower_pot", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8861 = register("wheat", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8675 = register("iron_nugget", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8397 = register("gold_nugget", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8600 = register("stick", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8469 = register("glass_bottle", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8574 = register("potion", new class_1792(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 field_8550 = register("bucket", new class_1792(new class_1792.class_1793().method_7889(16)));
    public static final class_1792 field_8666 = register("cod_bucket", new class_1792(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 field_8714 = register("salmon_bucket", new class_1792(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 field_8108 = register("pufferfish_bucket", new class_1792(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 field_8547 = register("trident", new class_1792(new class_1792.class_1793().method_7895(250)));
    public static final class_1792 field_49814 = register("mace", new class_1792(new class_1792.class_1793().method_7895(500)));

    private static class_1792 register(String id, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60656(id), item);
    }
}
