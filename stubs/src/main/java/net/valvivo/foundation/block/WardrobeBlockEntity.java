// Stand-in for the maker's foundation library (WardrobeBlockEntity), so the mod builds and runs here.
package net.valvivo.foundation.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_7225;
import net.minecraft.class_7923;

/** The stacks kept in a wardrobe, in the order they were put in and saved so; it sits at the lower half. */
public class WardrobeBlockEntity extends class_2586 {
    public static final class_2591<WardrobeBlockEntity> TYPE = class_2378.method_10230(class_7923.field_41181,
            class_2960.method_60655("foundation", "wardrobe"), class_2591.class_2592.method_20528(WardrobeBlockEntity::new).method_11034(null));

    private final List<class_1799> inventory = new ArrayList<>();

    public WardrobeBlockEntity(class_2338 pos, class_2680 state) {
        super(TYPE, pos, state);
    }

    public List<class_1799> getInventory() {
        return inventory;
    }

    @Override
    protected void method_11007(class_2487 tag, class_7225.class_7874 provider) {
        super.method_11007(tag, provider);
        class_2499 items = new class_2499();
        for (class_1799 stack : inventory) {
            if (!stack.method_7960()) items.add(stack.method_57358(provider));
        }
        tag.method_10566("Items", items);
    }

    @Override
    protected void method_11014(class_2487 tag, class_7225.class_7874 provider) {
        super.method_11014(tag, provider);
        inventory.clear();
        class_2499 items = tag.method_10554("Items", 10);
        for (int i = 0; i < items.size(); i++) class_1799.method_57360(provider, items.method_10602(i)).ifPresent(inventory::add);
    }

    @Override
    public class_2596<class_2602> method_38235() {
        return class_2622.method_38585(this);
    }

    @Override
    public class_2487 method_16887(class_7225.class_7874 provider) {
        // Clients get the same data as is saved.
        return method_38244(provider);
    }
}
