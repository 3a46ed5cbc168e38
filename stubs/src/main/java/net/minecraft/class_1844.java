// Stand-in for Minecraft's PotionContentsComponent (just the potion), so the mod builds and runs here.
package net.minecraft;

public record class_1844(class_6880<class_1842> potion) {
    public boolean method_57401(class_6880<class_1842> other) {
        return potion != null && potion.comp_349() == other.comp_349();
    }

    // Host: a stack of the item holding the potion (e.g. Items.POTION with Potions.WATER is a water bottle).
    public static class_1799 method_57400(class_1935 item, class_6880<class_1842> potion) {
        class_1799 stack = new class_1799(item);
        stack.method_57379(class_9334.field_49651, new class_1844(potion));
        return stack;
    }
}
