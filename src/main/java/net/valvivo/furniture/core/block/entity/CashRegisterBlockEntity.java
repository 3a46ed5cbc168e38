/*
 * Stores three item slots and an open flag for a cash register. It keeps the register block's OPEN
 * property in step on the server. Opening sets OPEN right away. Closing waits
 * CLOSE_ANIMATION_TICKS ticks in serverTick before clearing it. An unpowered open register closes
 * itself after a configured idle time. Every change goes through sync, which marks the entity
 * dirty, pushes a block update to clients and refreshes comparator output.
 */
package net.valvivo.furniture.core.block.entity;

import net.minecraft.class_1262;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_7225;
import net.valvivo.furniture.core.block.CashRegisterBlock;
import net.valvivo.furniture.core.registry.EntityTypeRegistry;
import net.valvivo.furniture.platform.PlatformHelper;

import org.jetbrains.annotations.NotNull;

public class CashRegisterBlockEntity extends class_2586 {
    public static final int SLOTS = 3;
    public static final int CLOSE_ANIMATION_TICKS = 6;
    
    private final class_2371<class_1799> items = class_2371.method_10213(SLOTS, class_1799.field_8037);
    
    private boolean open;

    /**
     * idleTicks counts open, unpowered ticks since the last touch. closingTicks counts down the
     * close animation.
     */
    private int idleTicks;
    private int closingTicks;
    
    public float renderProgress;
    public long lastRenderNanos;
    
    public CashRegisterBlockEntity(class_2338 pos, class_2680 state) {
        super(EntityTypeRegistry.CASH_REGISTER_BLOCK_ENTITY.get(), pos, state);
    }
    
    public boolean isOpen() {
        return open;
    }

    public class_1799 getItem(int slot) {
        return this.items.get(slot);
    }

    public class_2371<class_1799> getItems() {
        return this.items;
    }

    /**
     * Any item change resets the idle timer, so the register stays open while in use.
     */
    public void setItem(int slot, class_1799 stack) {
        this.items.set(slot, stack);
        touch();
        sync();
    }
    
    public void setOpen(boolean open) {
        // This only runs on the server with a level present, and setting the current value again
        // does nothing.
        if (this.field_11863 == null || this.field_11863.field_9236 || this.open == open) {
            return;
        }
        this.open = open;
        idleTicks = 0;
        if (open) {
            closingTicks = 0;
            setOpenState(true);
        } else {
            // OPEN stays true during the close animation; serverTick clears it once closingTicks
            // reaches zero.
            closingTicks = CLOSE_ANIMATION_TICKS;
        }
        sync();
    }

    public void touch() {
        idleTicks = 0;
    }

    public int getAnalogSignal() {
        int total = 0;
        for (class_1799 stack : items) {
            if (!stack.method_7960()) {
                // Each stack is scaled to 64ths of its max size, so 32 of a 64-stack adds 32 and 4
                // of a 16-stack adds 16.
                total += stack.method_7947() * 64 / stack.method_7914();
            }
        }
        // Empty gives 0, otherwise 1 plus a share of 14. One half-full slot: 1 + 32*14/192 = 3.
        // Three full slots: 1 + 14 = 15.
        return total == 0 ? 0 : 1 + (total * 14 / (SLOTS * 64));
    }

    public static void serverTick(class_1937 level, class_2338 pos, class_2680 state, CashRegisterBlockEntity be) {
        if (be.open) {
            // Redstone power holds the register open. The limit is seconds times 20 ticks, so 30
            // seconds means 600 ticks.
            if (!state.method_11654(CashRegisterBlock.POWERED) && ++be.idleTicks >= PlatformHelper.getCashRegisterAutoCloseSeconds() * 20) {
                CashRegisterBlock.close(level, pos, be);
            }
        } else if (be.closingTicks > 0 && --be.closingTicks == 0) {
            be.setOpenState(false);
        } else if (be.closingTicks == 0 && state.method_11654(CashRegisterBlock.OPEN)) {
            be.setOpenState(false);
        }
    }

    private void setOpenState(boolean value) {
        if (this.field_11863 == null) {
            return;
        }
        class_2680 state = this.field_11863.method_8320(this.field_11867);
        if (state.method_26204() instanceof CashRegisterBlock && state.method_11654(CashRegisterBlock.OPEN) != value) {
            this.field_11863.method_8652(this.field_11867, state.method_11657(CashRegisterBlock.OPEN, value), 3);
        }
    }

    private void sync() {
        method_5431();
        if (this.field_11863 != null && !this.field_11863.field_9236) {
            class_2680 state = method_11010();
            // Flag 2 sends the unchanged state to clients so they re-read the block entity data.
            // The next call refreshes comparator readers.
            this.field_11863.method_8413(this.field_11867, state, state, 2);
            this.field_11863.method_8455(this.field_11867, state.method_26204());
        }
    }
    
    @Override
    protected void method_11007(class_2487 tag, class_7225.class_7874 provider) {
        super.method_11007(tag, provider);
        // Empty slots are written too. Loading clears items first, so slots missing from the tag
        // end up empty.
        class_1262.method_5427(tag, this.items, true, provider);
        tag.method_10556("Open", this.open);
    }

    @Override
    protected void method_11014(class_2487 tag, class_7225.class_7874 provider) {
        super.method_11014(tag, provider);
        this.items.clear();
        class_1262.method_5429(tag, this.items, provider);
        this.open = tag.method_10577("Open");
    }

    @Override
    public class_2596<class_2602> method_38235() {
        return class_2622.method_38585(this);
    }

    @Override
    public @NotNull class_2487 method_16887(class_7225.class_7874 provider) {
        // Clients get the same full tag, with items and the Open flag, when a chunk is sent.
        return this.method_38244(provider);
    }
}
