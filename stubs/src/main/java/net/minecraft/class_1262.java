// Stand-in for Minecraft's Inventories (stacks to and from an NBT "Items" list with slots), so the mod builds and runs here.
package net.minecraft;

public class class_1262 {
    public static class_2487 method_5427(class_2487 nbt, class_2371<class_1799> stacks, boolean setIfEmpty, class_7225.class_7874 lookup) {
        class_2499 list = new class_2499();
        for (int i = 0; i < stacks.size(); i++) {
            if (stacks.get(i).method_7960()) continue;
            class_2487 entry = (class_2487) stacks.get(i).method_57358(lookup);
            entry.method_10567("Slot", (byte) i);
            list.add(entry);
        }
        if (!list.isEmpty() || setIfEmpty) nbt.method_10566("Items", list);
        return nbt;
    }

    public static void method_5429(class_2487 nbt, class_2371<class_1799> stacks, class_7225.class_7874 lookup) {
        class_2499 list = nbt.method_10554("Items", 10);
        for (int i = 0; i < list.size(); i++) {
            class_2487 entry = list.method_10602(i);
            int slot = entry.method_10571("Slot") & 255;
            if (slot < stacks.size()) stacks.set(slot, class_1799.method_57360(lookup, entry).orElse(class_1799.field_8037));
        }
    }
}
