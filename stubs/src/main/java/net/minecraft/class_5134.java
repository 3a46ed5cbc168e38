// Stand-in for Minecraft's EntityAttributes, so the mod builds and runs here.
package net.minecraft;

public class class_5134 {
    public static final class_6880<class_1320> field_23716 = of("generic.max_health", 20.0);
    public static final class_6880<class_1320> field_23717 = of("generic.follow_range", 32.0);
    public static final class_6880<class_1320> field_23718 = of("generic.knockback_resistance", 0.0);
    /**
     * In the game, attack damage defaults to 2.0, not 1.0; only players get a base of 1.0.
     */
    public static final class_6880<class_1320> field_23721 = of("generic.attack_damage", 1.0);
    public static final class_6880<class_1320> field_23723 = of("generic.attack_speed", 4.0);
    public static final class_6880<class_1320> field_23724 = of("generic.armor", 0.0);
    public static final class_6880<class_1320> field_23725 = of("generic.armor_toughness", 0.0);
    public static final class_6880<class_1320> field_23726 = of("generic.luck", 0.0);

    private static class_6880<class_1320> of(String id, double defaultValue) {
        return class_6880.method_40223(new class_1320(id, defaultValue));
    }
}
