/*
 * Holds the plant stacks of a street lantern's two pots in a fixed list of two slots. setFlower
 * and removeFlower are the only writers, and each ends in changed(), which marks the entity for
 * saving and asks for a block update so clients get the new list through method_38235 and
 * method_16887; method_11007 and method_11014 carry the same list in the saved tag.
 */
package net.valvivo.furniture.core.block.entity;

import java.util.Collections;

import net.minecraft.class_1262;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_7225;
import net.valvivo.furniture.core.registry.EntityTypeRegistry;

import org.jetbrains.annotations.NotNull;

/** The plants in the two pots hung from an iron street lantern, saved and sent to clients. */
public class StreetLanternBlockEntity extends class_2586 {
    /**
     * Slots are 0 and 1 only, each starting as class_1799.field_8037; the list has a fixed size,
     * so an index outside that range throws.
     */
    private final class_2371<class_1799> flowers = class_2371.method_10213(2, class_1799.field_8037);

    public StreetLanternBlockEntity(class_2338 pos, class_2680 state) {
        super(EntityTypeRegistry.STREET_LANTERN_BLOCK_ENTITY.get(), pos, state);
    }

    public class_1799 getFlower(int slot) {
        return flowers.get(slot);
    }

    public void setFlower(int slot, class_1799 stack) {
        flowers.set(slot, stack);
        changed();
    }

    public class_1799 removeFlower(int slot) {
        // set returns the stack that was there, so the caller gets the removed plant and the slot
        // keeps the empty stack rather than null.
        class_1799 removed = flowers.set(slot, class_1799.field_8037);
        changed();
        return removed;
    }

    private void changed() {
        method_5431();
        // With field_11863 null only method_5431 runs; the same state is passed as old and new, so
        // the block is unchanged and only the update goes out.
        if (field_11863 != null) field_11863.method_8413(field_11867, method_11010(), method_11010(), 3);
    }

    @Override
    protected void method_11014(class_2487 tag, class_7225.class_7874 provider) {
        super.method_11014(tag, provider);
        // Both slots are emptied before reading, so a slot the tag has no entry for ends empty
        // instead of keeping a stale plant.
        Collections.fill(flowers, class_1799.field_8037);
        class_1262.method_5429(tag, flowers, provider);
    }

    @Override
    protected void method_11007(class_2487 tag, class_7225.class_7874 provider) {
        super.method_11007(tag, provider);
        class_1262.method_5427(tag, flowers, true, provider);
    }

    @Override
    public @NotNull class_2487 method_16887(class_7225.class_7874 provider) {
        // Empty slots are written too, so a client clears a plant that was taken.
        class_2487 tag = new class_2487();
        class_1262.method_5427(tag, flowers, true, provider);
        return tag;
    }

    @Override
    public class_2596<class_2602> method_38235() {
        return class_2622.method_38585(this);
    }
}
