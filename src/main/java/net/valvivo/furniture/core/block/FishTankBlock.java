/*
 * Implements a two-block fish tank: placing a foot writes a head part one block toward FACING, and
 * breaking either part removes its partner. Each part gets its own FishTankBlockEntity, but the
 * fish flags are only read and written on the foot's, which footPos locates from either part.
 * Using one of three fish items on a tank sets a flag on that entity and then copies all three
 * flags into the HAS_ properties of both parts, so the block states mirror the entity. On the
 * server, breaking spawns one fish entity per set flag, and only the foot receives the server
 * ticker.
 */
package net.valvivo.furniture.core.block;

import com.mojang.serialization.MapCodec;

import java.util.Map;

import net.minecraft.class_10;
import net.minecraft.class_1268;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1431;
import net.minecraft.class_1454;
import net.minecraft.class_1462;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2415;
import net.minecraft.class_2464;
import net.minecraft.class_2470;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2742;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_2754;
import net.minecraft.class_2769;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;
import net.minecraft.class_5819;
import net.minecraft.class_9062;
import net.valvivo.foundation.overlay.BlockNotice;
import net.valvivo.furniture.core.block.entity.FishTankBlockEntity;
import net.valvivo.furniture.core.registry.EntityTypeRegistry;
import net.valvivo.furniture.core.util.GeneralUtil;
import net.valvivo.furniture.platform.PlatformHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings("deprecation")
public class FishTankBlock extends class_2237 implements class_2343 {
    /**
     * Both parts carry the same FACING, which points from the foot toward the head; PART tells the
     * two apart, and field_12557 is the foot value.
     */
    public static final class_2754<class_2742> PART = class_2754.method_11850("part", class_2742.class);
    /**
     * The HAS_ flags copy the foot entity's flags and are only written in method_55765, always
     * with identical values on both parts.
     */
    public static final class_2746 HAS_COD = class_2746.method_11825("has_cod");
    public static final class_2746 HAS_PUFFERFISH = class_2746.method_11825("has_pufferfish");
    public static final class_2746 HAS_SALMON = class_2746.method_11825("has_salmon");
    public static final class_2753 FACING = class_2383.field_11177;
    /**
     * Built from block properties alone via the constructor and returned by method_53969.
     */
    public static final MapCodec<FishTankBlock> CODEC = method_54094(FishTankBlock::new);

    /**
     * A full-width base 0.125 high, a body inset by 0.0625 except on its z=0 edge, and a lid from
     * 0.875 to 1; GeneralUtil.horizontalShapes turns this into a map keyed by the FACING values.
     */
    private static final Map<class_2350, class_265> FOOT_SHAPES = GeneralUtil.horizontalShapes(class_259.method_17786(class_259.method_1081(0, 0, 0, 1, 0.125, 1), new class_265[]{
            class_259.method_1081(0.0625, 0.125, 0.0, 0.9375, 0.875, 0.9375),
            class_259.method_1081(0.0, 0.875, 0.0, 1.0, 1.0, 1.0)
    }));

    /**
     * Same base and lid as the foot, but the body is left open on its z=1 edge instead.
     */
    private static final Map<class_2350, class_265> HEAD_SHAPES = GeneralUtil.horizontalShapes(class_259.method_17786(class_259.method_1081(0, 0, 0, 1, 0.125, 1), new class_265[]{
            class_259.method_1081(0.0625, 0.125, 0.0625, 0.9375, 0.875, 1.0),
            class_259.method_1081(0.0, 0.875, 0.0, 1.0, 1.0, 1.0)
    }));

    public FishTankBlock(class_4970.class_2251 properties) {
        super(properties);
        // The default state is an empty foot facing field_11043.
        this.method_9590(this.field_10647.method_11664().method_11657(PART, class_2742.field_12557).method_11657(HAS_COD, false).method_11657(HAS_PUFFERFISH, false).method_11657(HAS_SALMON, false).method_11657(FACING, class_2350.field_11043));
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(new class_2769[]{PART, HAS_COD, HAS_PUFFERFISH, HAS_SALMON, FACING});
    }

    @Override
    public @NotNull class_2680 method_9598(class_2680 state, class_2470 rot) {
        // Only FACING turns; because the head's position is derived from FACING, the pair rotates
        // as a unit.
        return state.method_11657(FACING, rot.method_10503(state.method_11654(FACING)));
    }

    @Override
    public @NotNull class_2680 method_9569(class_2680 state, class_2415 mirrorIn) {
        // The mirror is converted to the rotation it applies to the current FACING, then applied
        // through method_26186.
        return state.method_26186(mirrorIn.method_10345(state.method_11654(FACING)));
    }

    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 stack) {
        // method_9605 only returns foot states, so this writes the head with flag 3, keeping the
        // placed state's FACING and fish flags.
        if (state.method_11654(PART) == class_2742.field_12557) {
            class_2338 headPos = pos.method_10093(state.method_11654(FACING));
            world.method_8652(headPos, state.method_11657(PART, class_2742.field_12560), 3);
        }

    }

    @Override
    public @NotNull class_265 method_9530(class_2680 state, class_1922 worldIn, class_2338 pos, class_3726 context) {
        // The shape map is picked by PART first, then indexed by FACING.
        return (state.method_11654(PART) == class_2742.field_12557 ? FOOT_SHAPES : HEAD_SHAPES).get(state.method_11654(FACING));
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        // The tank faces the reverse of the context's method_8042 direction, and the head cell
        // lies one block that way.
        class_2350 facing = context.method_8042().method_10153();
        class_2338 headPos = pos.method_10093(facing);
        // Returning null cancels placement unless the head cell reports via method_26166 that it
        // can be replaced for this context.
        return world.method_8320(headPos).method_26166(context) ? this.method_9564().method_11657(FACING, facing).method_11657(PART, class_2742.field_12557) : null;
    }

    @Override
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
        // When the platform option is on, roughly one call in ten plays the sound at the centre of
        // the top face, at volume 0.05 and pitch 0.95.
        if (PlatformHelper.isFishTankAmbienceEnabled() && random.method_43048(10) == 0) {
            world.method_8486(pos.method_10263() + 0.5, pos.method_10264() + 1.0, pos.method_10260() + 0.5, class_3417.field_15237, class_3419.field_15245, 0.05F, 0.95F, false);
        }
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // Created for both parts; only the foot's instance holds the fish flags that interaction
        // and breaking use.
        return new FishTankBlockEntity(pos, state);
    }

    @Override
    public @NotNull class_2464 method_9604(class_2680 state) {
        return class_2464.field_11456;
    }

    @Nullable
    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 level, class_2680 blockState, class_2591<T> blockEntityType) {
        if (level.field_9236) {
            // Client side: every fish tank entity, head or foot, advances its animations each
            // tick.
            return method_31618(blockEntityType, EntityTypeRegistry.FISH_TANK_BLOCK_ENTITY.get(), (l, p, s, be) -> be.updateAnimations());
        } else {
            // Server side: only the foot ticks, so serverTick runs once per tank and the head gets
            // no ticker.
            return blockState.method_11654(PART) == class_2742.field_12557 ? method_31618(blockEntityType, EntityTypeRegistry.FISH_TANK_BLOCK_ENTITY.get(), (l, p, s, be) -> {
                FishTankBlockEntity.serverTick(l, p, s, be);
            }) : null;
        }
    }

    @Override
    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 blockHitResult) {
        // Reads the stack from the player's hand instead of the stack parameter.
        class_1799 itemStack = player.method_5998(hand);
        class_2338 footPos = footPos(pos, state);
        // The foot's entity is used whichever part was clicked; without one, the interaction falls
        // through to field_47731.
        FishTankBlockEntity blockEntity = world.method_8321(footPos) instanceof FishTankBlockEntity foot ? foot : null;
        if (blockEntity != null) {
            boolean hasModified = false;
            String added = null;
            // At most one fish is added per click, and an item for a fish already present matches
            // no branch, so nothing changes.
            if (itemStack.method_7909() == class_1802.field_8714 && !blockEntity.hasSalmon()) {
                blockEntity.setHasSalmon(true);
                hasModified = true;
                added = "salmon";
            } else if (itemStack.method_7909() == class_1802.field_8108 && !blockEntity.hasPufferfish()) {
                blockEntity.setHasPufferfish(true);
                hasModified = true;
                added = "pufferfish";
            } else if (itemStack.method_7909() == class_1802.field_8666 && !blockEntity.hasCod()) {
                blockEntity.setHasCod(true);
                hasModified = true;
                added = "cod";
            }

            if (hasModified) {
                // footPos plus FACING is the head; the block check skips any cell that no longer
                // holds this block.
                for (class_2338 partPos : new class_2338[]{footPos, footPos.method_10093(state.method_11654(FACING))}) {
                    class_2680 partState = world.method_8320(partPos);
                    if (partState.method_26204() == this) {
                        world.method_8652(partPos, partState.method_11657(HAS_SALMON, blockEntity.hasSalmon()).method_11657(HAS_PUFFERFISH, blockEntity.hasPufferfish()).method_11657(HAS_COD, blockEntity.hasCod()), 3);
                    }
                }
                if (player instanceof class_3222 serverPlayer) {
                    // The key suffix comes from added, e.g. adding salmon builds
                    // "hud.furniture.fish_tank.salmon"; the notice targets the clicked position.
                    BlockNotice.send(serverPlayer, pos, class_2561.method_43469("hud.furniture.fish_tank.added", new Object[]{class_2561.method_43471("hud.furniture.fish_tank." + added)}));
                }

                // Unless method_7337 is true, one item is consumed and the hand is replaced by a
                // new field_8550 stack.
                if (!player.method_7337()) {
                    itemStack.method_7934(1);
                    player.method_6122(hand, new class_1799(class_1802.field_8550));
                }

                return class_9062.field_47728;
            }
        }

        return class_9062.field_47731;
    }

    @Override
    public class_2680 method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
        // The foot entity is fetched before the partner is removed below, while its flags are
        // still readable.
        FishTankBlockEntity blockEntity = world.method_8321(footPos(pos, state)) instanceof FishTankBlockEntity foot ? foot : null;
        // From the foot the partner is one block toward FACING; from the head it is one block the
        // opposite way.
        class_2338 otherPartPos = state.method_11654(PART) == class_2742.field_12557 ? pos.method_10093(state.method_11654(FACING)) : pos.method_10093(state.method_11654(FACING).method_10153());
        class_2680 otherPartState = world.method_8320(otherPartPos);
        // The PART comparison stops a neighbouring tank's part of the same kind from being
        // removed.
        if (otherPartState.method_26204() == this && otherPartState.method_11654(PART) != state.method_11654(PART)) {
            world.method_22352(otherPartPos, false);
        }

        // Fish spawn only on the server, at the broken part's position with zero yaw and pitch,
        // one per set flag.
        if (blockEntity != null && !world.field_9236) {
            class_1431 cod;
            if (blockEntity.hasCod()) {
                cod = new class_1431(class_1299.field_6070, world);
                cod.method_5808(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, 0.0F, 0.0F);
                world.method_8649(cod);
            }

            if (blockEntity.hasSalmon()) {
                class_1462 salmon = new class_1462(class_1299.field_6073, world);
                salmon.method_5808(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, 0.0F, 0.0F);
                world.method_8649(salmon);
            }

            if (blockEntity.hasPufferfish()) {
                class_1454 pufferfish = new class_1454(class_1299.field_6062, world);
                pufferfish.method_5808(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, 0.0F, 0.0F);
                world.method_8649(pufferfish);
            }
        }

        // The superclass handles the rest of the break for this part.
        return super.method_9576(world, pos, state, player);
    }

    // The block entity lives in the foot part; the head sits one block towards FACING.
    private static class_2338 footPos(class_2338 pos, class_2680 state) {
        return state.method_11654(PART) == class_2742.field_12557 ? pos : pos.method_10093(state.method_11654(FACING).method_10153());
    }

    /**
     * No path computation type ever treats this block as passable.
     */
    protected boolean method_9516(class_2680 blockState, class_10 pathComputationType) {
        return false;
    }
}
