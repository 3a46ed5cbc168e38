// Stand-in for Minecraft's PlayerInventory (36 main slots, armour, off hand), so the mod builds and runs here.
package net.minecraft;

public class class_1661 implements class_1263 {
    public final class_2371<class_1799> field_7547 = class_2371.method_10213(36, class_1799.field_8037);
    public final class_2371<class_1799> field_7548 = class_2371.method_10213(4, class_1799.field_8037);
    public final class_2371<class_1799> field_7544 = class_2371.method_10213(1, class_1799.field_8037);
    public int field_7545;

    public class_1799 method_7391() {
        return field_7547.get(field_7545);
    }

    // Inserts into stacks of the same item first, then empty slots; true when all of it went in.
    public boolean method_7394(class_1799 stack) {
        if (stack.method_7960()) return false;
        for (class_1799 slot : field_7547) {
            if (!slot.method_7960() && class_1799.method_31577(slot, stack) && slot.method_7947() < slot.method_7914()) {
                int moved = Math.min(stack.method_7947(), slot.method_7914() - slot.method_7947());
                slot.method_7933(moved);
                stack.method_7934(moved);
                if (stack.method_7960()) return true;
            }
        }
        for (int i = 0; i < field_7547.size(); i++) {
            if (field_7547.get(i).method_7960()) {
                int moved = Math.min(stack.method_7947(), stack.method_7914());
                field_7547.set(i, stack.method_46651(moved));
                stack.method_7934(moved);
                if (stack.method_7960()) return true;
            }
        }
        return false;
    }

    // Host: how many of the item the main slots hold.
    public int method_18861(class_1792 item) {
        int n = 0;
        for (class_1799 s : field_7547) if (s.method_31574(item)) n += s.method_7947();
        return n;
    }

    @Override
    public void method_5431() {
    }
}
