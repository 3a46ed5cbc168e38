/*
 * A bin block whose state holds a fill stage from 0 to MAX_FILL_STAGE and a decorative flag. Using
 * it with a non-empty held item raises the stage by one and takes one item unless field_7477 is
 * set. For some tool tiers and armour materials it also drops nuggets scaled by remaining
 * durability. At the full stage, either interaction path resets the stage to 0, with a
 * configurable chance of dropping a trash bag. When method_5715 holds, the decorative flag
 * toggles; that stops filling, emptying and every fill-based effect. The 0–15 output and the
 * random display effects both read the same fill stage.
 */
package net.valvivo.furniture.core.block;

import java.util.Random;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1738;
import net.minecraft.class_1740;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1831;
import net.minecraft.class_1834;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_2758;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_9062;
import net.minecraft.class_9381;
import net.valvivo.foundation.overlay.BlockNotice;
import net.valvivo.foundation.registry.FoundationParticles;
import net.valvivo.furniture.core.registry.ObjectRegistry;
import net.valvivo.furniture.core.registry.TriggerRegistry;
import net.valvivo.furniture.platform.PlatformHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BinBlock extends class_2248 {
    /**
     * Also the top of the FILL_STAGE range, so stages run 0..11 and a full bin reads 15 in
     * method_9572.
     */
    public static final int MAX_FILL_STAGE = 11;
    /**
     * Stage from which method_9496 may emit stink puffs.
     */
    private static final int STINK_STAGE = 8;
    /**
     * Stage from which flies and their sound appear; reaching it also fires the BIN_FLIES trigger.
     */
    private static final int FLY_STAGE = 10;
    private static final int STINK_COLOR = 0xFF7A8F3A;
    public static final class_2758 FILL_STAGE = class_2758.method_11867("fill_stage", 0, MAX_FILL_STAGE);
    public static final class_2746 DECORATIVE = class_2746.method_11825("decorative");

    private static final class_265 SHAPE = class_259.method_1081(0.125, 0.0, 0.125, 0.875, 0.9375, 0.875);
    /**
     * Shared generator for the bag chance and overflow particle offsets, separate from the
     * class_5819 that method_9496 receives.
     */
    private static final Random RANDOM = new Random();

    public BinBlock(class_4970.class_2251 properties) {
        super(properties);
        // The default state starts empty and non-decorative; both properties must also be added in
        // method_9515 for method_11657 to accept them.
        method_9590(field_10647.method_11664().method_11657(FILL_STAGE, 0).method_11657(DECORATIVE, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FILL_STAGE, DECORATIVE);
    }

    @Override
    public @NotNull class_265 method_9530(class_2680 state, class_1922 worldIn, class_2338 pos, class_3726 context) {
        // One shape for every state; the fill stage does not change it.
        return SHAPE;
    }

    @Override
    protected class_9062 method_55765(class_1799 itemStack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 blockHitResult) {
        // Decorative bins, and uses while method_5715 holds, return field_47731, the same result
        // an empty hand gets below, leaving the toggle to method_55766.
        if (state.method_11654(DECORATIVE) || player.method_5715())
            return class_9062.field_47731;

        // A full bin is emptied even when an item is held, so that item is neither recycled nor
        // consumed.
        if (state.method_11654(FILL_STAGE) >= MAX_FILL_STAGE) {
            if (!world.field_9236)
                empty(state, world, pos, player);

            return class_9062.method_55644(world.field_9236);
        }

        // Below here, stage changes, recycling and item use only run where field_9236 is false;
        // the other side just reports field_47728.
        if (world.field_9236) return class_9062.field_47728;

        class_1799 heldItem = player.method_5998(hand);
        if (!heldItem.method_7960()) {
            // Runs for any held item; items without a nugget mapping return from recycle() without
            // effect.
            recycle(heldItem, world, pos, player);

            int currentFillStage = state.method_11654(FILL_STAGE);
            // Always true here, since a full bin returned above.
            if (currentFillStage < MAX_FILL_STAGE) {
                world.method_8652(pos, state.method_11657(FILL_STAGE, currentFillStage + 1), 3);
                world.method_8396(null, pos, class_3417.field_17608, class_3419.field_15245, 1.0f, 1.0f);
                // Uses the stage before the bump, so only the steps 9→10 and 10→11 spawn overflow
                // particles.
                if (currentFillStage >= 9 && !state.method_11654(DECORATIVE))
                    spawnParticles(world, pos);

                // Fires only on the step from 9 to 10.
                if (currentFillStage + 1 == FLY_STAGE && player instanceof class_3222 serverPlayer)
                    TriggerRegistry.BIN_FLIES.get().trigger(serverPlayer);
            }

            // Any non-empty item is taken, recyclable or not, unless field_7477 is set.
            if (!player.method_31549().field_7477)
                heldItem.method_7934(1);

            return class_9062.field_47728;
        }

        return class_9062.field_47731;
    }

    private void empty(class_2680 state, class_1937 world, class_2338 pos, class_1657 player) {
        world.method_8396(null, pos, class_3417.field_17609, class_3419.field_15245, 1.0f, 1.0f);
        // nextInt(100) gives 0..99, so a chance of 30 drops a bag 30% of the time, 0 never, and
        // 100 or more always.
        boolean bagFound = RANDOM.nextInt(100) < PlatformHelper.getBinBagDropChance();
        if (bagFound)
            dropItem(world, pos);
        if (player instanceof class_3222 serverPlayer)
            BlockNotice.send(serverPlayer, pos, class_2561.method_43471(bagFound ? "hud.furniture.bin.bag_found" : "hud.furniture.bin.emptied"));

        // Only the stage resets; the decorative flag is kept.
        world.method_8652(pos, state.method_11657(FILL_STAGE, 0), 3);
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 blockHitResult) {
        // The toggle happens only here, because method_55765 returns field_47731 early for this
        // case.
        if (player.method_5715()) {
            if (!world.field_9236) {
                boolean decorative = !state.method_11654(DECORATIVE);
                world.method_8652(pos, state.method_11657(DECORATIVE, decorative), 3);
                world.method_8396(null, pos, class_3417.field_15080, class_3419.field_15245, 0.6f, 1.2f);
                if (player instanceof class_3222 serverPlayer) {
                    BlockNotice.send(serverPlayer, pos, class_2561.method_43471(decorative ? "hud.furniture.bin.decorative_on" : "hud.furniture.bin.decorative_off"));
                }
            }
            return class_1269.method_29236(world.field_9236);
        }

        // An empty-hand use on a full, non-decorative bin empties it the same way the item path
        // does.
        if (!state.method_11654(DECORATIVE) && state.method_11654(FILL_STAGE) >= MAX_FILL_STAGE) {
            if (!world.field_9236)
                empty(state, world, pos, player);
            return class_1269.method_29236(world.field_9236);
        }
        return class_1269.field_5811;
    }

    private void recycle(class_1799 stack, class_1937 world, class_2338 pos, class_1657 player) {
        class_1792 nugget = recyclingNugget(stack.method_7909());
        if (nugget == null)
            return;

        // Worked example: max damage 250 with 100 taken gives condition 0.6, round(1.8) = 2, so 3
        // nuggets; an undamaged or non-damageable item gives 4, a fully worn one 1.
        float condition = stack.method_7963()
                ? 1.0F - (float) stack.method_7919() / stack.method_7936()
                : 1.0F;
        int count = 1 + Math.round(condition * 3.0F);
        class_1799 nuggets = new class_1799(nugget, count);
        // Nuggets drop at the position above the bin.
        method_9577(world, pos.method_10084(), nuggets);

        world.method_8396(null, pos, class_3417.field_14833, class_3419.field_15245, 0.3f, 1.6f);
        if (player instanceof class_3222 serverPlayer)
            BlockNotice.send(serverPlayer, pos, class_2561.method_43469("hud.furniture.bin.recycled", count, nuggets.method_7964()));
    }

    @Nullable
    private static class_1792 recyclingNugget(class_1792 item) {
        if (item instanceof class_1831 tiered) {
            if (tiered.method_8022() == class_1834.field_8923)
                return class_1802.field_8675;
            if (tiered.method_8022() == class_1834.field_8929)
                return class_1802.field_8397;
        }
        if (item instanceof class_1738 armor) {
            if (armor.method_7686().comp_349() == class_1740.field_7892.comp_349()
                    || armor.method_7686().comp_349() == class_1740.field_7887.comp_349())
                return class_1802.field_8675;
            if (armor.method_7686().comp_349() == class_1740.field_7895.comp_349())
                return class_1802.field_8397;
        }
        return null;
    }

    @Override
    protected boolean method_9498(class_2680 state) {
        return true;
    }

    @Override
    protected int method_9572(class_2680 state, class_1937 level, class_2338 pos) {
        // Scales the stage to 0–15: stage 11 gives 15, stage 5 gives round(6.82) = 7, and stage 0
        // gives 0.
        return Math.round(state.method_11654(FILL_STAGE) * 15.0f / MAX_FILL_STAGE);
    }

    @Override
    public void method_9496(class_2680 state, class_1937 level, class_2338 pos, class_5819 random) {
        int stage = state.method_11654(FILL_STAGE);
        // Decorative bins and stages below STINK_STAGE show no effects at all.
        if (stage < STINK_STAGE || state.method_11654(DECORATIVE))
            return;

        // About one call in four emits a puff somewhere over the middle 0.4 of the top face,
        // drifting upward.
        if (PlatformHelper.isBinStinkEnabled() && random.method_43048(4) == 0)
            level.method_8406(class_9381.method_58256(FoundationParticles.COLORED_STEAM.get(), STINK_COLOR),
                    pos.method_10263() + 0.3 + random.method_43058() * 0.4,
                    pos.method_10264() + 0.95,
                    pos.method_10260() + 0.3 + random.method_43058() * 0.4,
                    0, 0.02, 0);

        if (!PlatformHelper.areBinFliesEnabled())
            return;

        // The configured frequency bounds method_43048, so a value of 1 emits on every call; the
        // lifetime is passed in the first speed slot.
        if (stage >= FLY_STAGE && random.method_43048(PlatformHelper.getBinFlyFrequency()) == 0)
            level.method_8406(FoundationParticles.FLY.get(),
                    pos.method_10263() + 0.5,
                    pos.method_10264() + 1.15 + random.method_43058() * 0.2,
                    pos.method_10260() + 0.5,
                    PlatformHelper.getBinFlyLifetime(), 0, 0);

        // Roughly one call in 60 plays a quiet sound with pitch between 1.8 and 2.0.
        if (stage >= FLY_STAGE && random.method_43048(60) == 0)
            level.method_45446(pos, class_3417.field_20605, class_3419.field_15245,
                    0.15f, 1.8f + random.method_43057() * 0.2f, false);
    }

    private void dropItem(class_1937 world, class_2338 pos) {
        // Drops a single trash bag at the bin's own position.
        class_1799 droppedItem = new class_1799(ObjectRegistry.TRASH_BAG.get());
        method_9577(world, pos, droppedItem);
    }

    /**
     * Only reached after the field_9236 check in method_55765, so the world passed here is the one
     * cast to class_3218.
     */
    private void spawnParticles(class_1937 world, class_2338 pos) {
        for (int i = 0; i < 20; ++i) {
            // Offsets stay within ±0.3 of a point one block above the centre. Each particle gets
            // upward speed 1.0; a count of 0 sends one particle moving along the given delta.
            double offsetX = (RANDOM.nextDouble() * 0.6) - 0.3;
            double offsetY = (RANDOM.nextDouble() * 0.6) - 0.3;
            double offsetZ = (RANDOM.nextDouble() * 0.6) - 0.3;
            ((class_3218) world).method_14199(class_2398.field_11251, pos.method_10263() + 0.5 + offsetX, pos.method_10264() + 1.0 + offsetY, pos.method_10260() + 0.5 + offsetZ, 0, 0, 1.0, 0, 1.0);
        }
    }
}
