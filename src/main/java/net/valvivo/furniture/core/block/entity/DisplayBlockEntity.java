/*
 * Holds one displayed item stack, saved under the key "DisplayedItem". Every change that goes
 * through setDisplayedItem, removeDisplayedItem or dropContents ends in markUpdated. That marks
 * the entity dirty and sends a block update, so clients get a new packet built from method_16887.
 * It also implements a clear operation that empties the slot without that update.
 */
package net.valvivo.furniture.core.block.entity;

import java.util.Objects;

import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2596;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_3829;
import net.minecraft.class_7225;
import net.valvivo.furniture.core.registry.EntityTypeRegistry;

import org.jetbrains.annotations.NotNull;

public class DisplayBlockEntity extends class_2586 implements class_3829 {
    private class_1799 displayedItem = class_1799.field_8037;

    public DisplayBlockEntity(class_2338 blockPos, class_2680 blockState) {
        super(EntityTypeRegistry.DISPLAY_BLOCK_ENTITY.get(), blockPos, blockState);
    }
    public class_1799 getDisplayedItem() {
        return displayedItem;
    }

    @Override
    protected void method_11014(class_2487 compoundTag, class_7225.class_7874 provider) {
        super.method_11014(compoundTag, provider);
        // Type 10 is the NBT compound type. A missing or unparsable tag leaves the slot empty,
        // which also clears the item when a client receives the empty compound from the update
        // tag.
        if (compoundTag.method_10573("DisplayedItem", 10)) {
            displayedItem = class_1799.method_57360(provider, compoundTag.method_10562("DisplayedItem")).orElse(class_1799.field_8037);
        } else {
            displayedItem = class_1799.field_8037;
        }
    }

    @Override
    protected void method_11007(class_2487 compoundTag, class_7225.class_7874 provider) {
        super.method_11007(compoundTag, provider);
        // Saved data has no key when empty; loading treats a missing key as empty.
        if (!displayedItem.method_7960()) {
            compoundTag.method_10566("DisplayedItem", this.displayedItem.method_57358(provider));
        }
    }

    public class_2622 getUpdatePacket() {
        return class_2622.method_38585(this);
    }

    @Override
    public @NotNull class_2487 method_16887(class_7225.class_7874 provider) {
        class_2487 compoundTag = new class_2487();
        if (!displayedItem.method_7960()) {
            compoundTag.method_10566("DisplayedItem", displayedItem.method_57358(provider));
        } else {
            // The key is always present in update data, so a client that still shows an old item
            // is cleared.
            compoundTag.method_10566("DisplayedItem", new class_2487());
        }
        return compoundTag;
    }

    public boolean setDisplayedItem(class_1799 stack) {
        // Only an empty display accepts an item. The stack is stored as given, and the caller
        // learns from the result whether it was taken.
        if (!displayedItem.method_7960()) {
            return false;
        }
        displayedItem = stack;
        markUpdated();
        return true;
    }

    public void removeDisplayedItem(int count) {
        if (!displayedItem.method_7960()) {
            // This shrinks by count and swaps in the shared empty stack once nothing is left. An
            // already empty display triggers no update.
            displayedItem.method_7934(count);
            if (displayedItem.method_7960()) {
                displayedItem = class_1799.field_8037;
            }
            markUpdated();
        }
    }

    public void dropContents() {
        if (!displayedItem.method_7960()) {
            assert this.field_11863 != null;
            // The item entity spawns at the block's integer corner coordinates, and the slot is
            // emptied afterwards.
            class_1542 itemEntity = new class_1542(this.field_11863, this.field_11867.method_10263(), this.field_11867.method_10264(), this.field_11867.method_10260(), displayedItem);
            this.field_11863.method_8649(itemEntity);
            displayedItem = class_1799.field_8037;
        }
        markUpdated();
    }

    private void markUpdated() {
        this.method_5431();
        // This needs a level, or requireNonNull throws. Flag 3 updates neighbors and notifies
        // clients.
        Objects.requireNonNull(this.method_10997()).method_8413(this.method_11016(), this.method_11010(), this.method_11010(), 3);
    }

    public void method_5448() {
        // This empties the slot without marking dirty or syncing.
        this.displayedItem = class_1799.field_8037;
    }

    public class_2596 method_38235() {
        return this.getUpdatePacket();
    }
}
