// Stand-in for the maker's foundation library (WardrobeBlockEntity), so the mod builds and runs here.
package net.valvivo.foundation.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/** The stacks kept in a wardrobe, in the order they were put in; it sits at the lower half. */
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
}
