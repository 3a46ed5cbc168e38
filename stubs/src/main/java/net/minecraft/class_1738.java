// Stand-in for Minecraft's ArmorItem, so the mod builds and runs here.
package net.minecraft;

/**
 * Unlike Minecraft's ArmorItem, using this armour from the hand does not equip it, and it adds no
 * attribute modifiers.
 */
public class class_1738 extends class_1792 implements class_5151 {
    private final class_6880<class_1741> material;
    private final class_8051 type;

    public class_1738(class_6880<class_1741> material, class_8051 type, class_1793 settings) {
        super(settings);
        this.material = material;
        this.type = type;
    }

    public class_6880<class_1741> method_7686() { return material; }
    @Override
    public class_1304 method_7685() { return type.slot; }
    public int method_7687() { return material.comp_349().comp_2299().getOrDefault(type, 0); }
    public float method_26353() { return material.comp_349().comp_2304(); }
    @Override
    public class_6880<class_3414> method_31570() { return material.comp_349().comp_2301(); }

    public enum class_8051 {
        field_41934(class_1304.field_6169), field_41935(class_1304.field_6174), field_41936(class_1304.field_6172), field_41937(class_1304.field_6166);

        final class_1304 slot;

        class_8051(class_1304 slot) {
            this.slot = slot;
        }
    }
}
