// Stand-in for Minecraft's ArmorMaterials, so the mod builds and runs here.
package net.minecraft;

import java.util.Map;

public class class_1740 {
    public static final class_6880<class_1741> field_7887 = of("chainmail", "chain", 1, 4, 5, 2);
    public static final class_6880<class_1741> field_7892 = of("iron", "iron", 2, 5, 6, 2);
    public static final class_6880<class_1741> field_7895 = of("gold", "gold", 1, 3, 5, 2);

    private static class_6880<class_1741> of(String name, String sound, int boots, int legs, int chest, int helmet) {
        class_6880<class_3414> equip = class_6880.method_40223(class_3414.method_47908(class_2960.method_60656("item.armor.equip_" + sound)));
        // Has no enchantability, repair ingredient or knockback resistance, which the game's
        // armour materials carry.
        return class_6880.method_40223(new class_1741(Map.of(class_1738.class_8051.field_41937, boots, class_1738.class_8051.field_41936, legs,
                class_1738.class_8051.field_41935, chest, class_1738.class_8051.field_41934, helmet), equip, 0.0F, name));
    }
}
