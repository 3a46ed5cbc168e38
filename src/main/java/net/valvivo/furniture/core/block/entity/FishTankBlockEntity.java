/*
 * Stores three fish flags for a fish tank and saves them under HasCod, HasSalmon and
 * HasPufferfish. The setters mark the entity changed so the new flags are saved. serverTick copies
 * the stored flags into the block states at this position and one cell along FACING, so the states
 * follow the entity on the next call. animationTicks only counts updateAnimations calls and is not
 * saved.
 */
package net.valvivo.furniture.core.block.entity;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_7225;
import net.valvivo.furniture.core.block.FishTankBlock;
import net.valvivo.furniture.core.registry.EntityTypeRegistry;

/**
 * Lives in the tank's foot and holds which fish swim in it. The block states of both halves carry
 * copies of these flags for rendering and the info overlay.
 */
public class FishTankBlockEntity extends class_2586 {
    /**
     * The flags start false until a saved tag is loaded or a setter is called.
     */
    private boolean hasCod;
    private boolean hasSalmon;
    private boolean hasPufferfish;
    /** Client ticks since the tank appeared, for swimming animations. */
    public int animationTicks;

    /**
     * Calls get() on the registry holder, so the entity type must be registered before any tank
     * entity is made.
     */
    public FishTankBlockEntity(class_2338 pos, class_2680 state) {
        super(EntityTypeRegistry.FISH_TANK_BLOCK_ENTITY.get(), pos, state);
    }

    public boolean hasCod() {
        return hasCod;
    }

    public boolean hasSalmon() {
        return hasSalmon;
    }

    public boolean hasPufferfish() {
        return hasPufferfish;
    }

    /**
     * Marking the entity changed only schedules the save; the block states change later, in
     * serverTick.
     */
    public void setHasCod(boolean hasCod) {
        this.hasCod = hasCod;
        method_5431();
    }

    public void setHasSalmon(boolean hasSalmon) {
        this.hasSalmon = hasSalmon;
        method_5431();
    }

    public void setHasPufferfish(boolean hasPufferfish) {
        this.hasPufferfish = hasPufferfish;
        method_5431();
    }

    /** Keeps both halves' fish flags equal to the ones stored here. */
    public static void serverTick(class_1937 level, class_2338 pos, class_2680 state, FishTankBlockEntity be) {
        // The second half lies one step along FACING from this position. For example, with north
        // and pos 0,64,0, that is 0,64,-1.
        for (class_2338 partPos : new class_2338[]{pos, pos.method_10093(state.method_11654(FishTankBlock.FACING))}) {
            class_2680 part = level.method_8320(partPos);
            // A cell is written only when it still holds a tank and one of its flags differs, so
            // an unchanged tank causes no block update on a tick.
            if (part.method_26204() instanceof FishTankBlock && (part.method_11654(FishTankBlock.HAS_COD) != be.hasCod
                    || part.method_11654(FishTankBlock.HAS_SALMON) != be.hasSalmon || part.method_11654(FishTankBlock.HAS_PUFFERFISH) != be.hasPufferfish)) {
                level.method_8652(partPos, part.method_11657(FishTankBlock.HAS_COD, be.hasCod).method_11657(FishTankBlock.HAS_SALMON, be.hasSalmon)
                        .method_11657(FishTankBlock.HAS_PUFFERFISH, be.hasPufferfish), 3);
            }
        }
    }

    /**
     * Only counts calls; nothing here resets the counter.
     */
    public void updateAnimations() {
        animationTicks++;
    }

    @Override
    protected void method_11014(class_2487 tag, class_7225.class_7874 provider) {
        super.method_11014(tag, provider);
        // Missing keys read as false, so a tag without HasSalmon loads with no salmon.
        hasCod = tag.method_10577("HasCod");
        hasSalmon = tag.method_10577("HasSalmon");
        hasPufferfish = tag.method_10577("HasPufferfish");
    }

    @Override
    protected void method_11007(class_2487 tag, class_7225.class_7874 provider) {
        // The superclass writes its own data first, then the three flags are added under the same
        // keys that method_11014 reads.
        super.method_11007(tag, provider);
        tag.method_10556("HasCod", hasCod);
        tag.method_10556("HasSalmon", hasSalmon);
        tag.method_10556("HasPufferfish", hasPufferfish);
    }
}
