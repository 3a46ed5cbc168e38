/*
 * Runs a jar block holding a boat model that players can fill with a storm, shake, break and
 * repair, each effect behind a PlatformHelper toggle. Clicking with a water bottle, or with the
 * repair item on a broken jar, goes through method_55765, and a plain use through method_55766.
 * Both paths work only on the server and send effects to the block entity as block events, which
 * method_9592 forwards to it. The block entity created in method_10123 holds the shake energy and
 * storm state, and the ticker runs BoatInAJarBlockEntity.tick. Outline shapes for each facing are
 * built once from a north-facing model.
 */
package net.valvivo.furniture.core.block;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.class_10;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_2388;
import net.minecraft.class_2398;
import net.minecraft.class_247;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5328;
import net.minecraft.class_5558;
import net.minecraft.class_9062;
import net.minecraft.class_9334;
import net.valvivo.foundation.block.FacingBlock;
import net.valvivo.foundation.overlay.BlockNotice;
import net.valvivo.furniture.core.block.entity.BoatInAJarBlockEntity;
import net.valvivo.furniture.core.registry.EntityTypeRegistry;
import net.valvivo.furniture.core.util.GeneralUtil;
import net.valvivo.furniture.platform.PlatformHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BoatInAJarBlock extends FacingBlock implements class_2343 {
    /**
     * Set to true when a shake is hard enough and back to false by the repair item; while true,
     * further shakes cannot break the jar again.
     */
    public static final class_2746 BROKEN = class_2746.method_11825("broken");

    public BoatInAJarBlock(class_4970.class_2251 settings) {
        super(settings);
        // BROKEN must be registered in method_9515 before this runs, or method_11657 throws;
        // facing keeps the default chosen by the super class.
        this.method_9590(this.method_9564().method_11657(BROKEN, false));
    }

    // Hitbox in north orientation (0..1 space), with Z mirrored as 1 - Z.
    private static final Supplier<class_265> voxelShapeSupplier = () -> {
        // Starts from an empty shape and ORs each box into it. Some boxes reach negative X, so the
        // outline sticks out past the block's west edge in the north orientation.
        class_265 shape = class_259.method_1073();

        shape = class_259.method_1072(shape, class_259.method_1081(0.0625,          0.0, 0.3125,            0.9375,          0.125, 0.6875), class_247.field_1366);
        shape = class_259.method_1072(shape, class_259.method_1081(0.3125,          0.0, 1.0 - 0.75,        0.6875, 0.1875, 1.0 - 0.625), class_247.field_1366);
        shape = class_259.method_1072(shape, class_259.method_1081(0.1875,         0.125,  1.0 - 0.5625,         0.8125,         0.25,   1.0 - 0.4375), class_247.field_1366);
        shape = class_259.method_1072(shape, class_259.method_1081(0.0,           0.25,   1.0 - 0.78125,        1.0,            0.8125, 1.0 - 0.21875), class_247.field_1366);
        shape = class_259.method_1072(shape, class_259.method_1081(0.0 + 0.0062499999999999778, 0.25625, 1.0 - 0.775, 1.0 - 0.0062499999999999778, 0.31875, 1.0 - 0.22499999999999998), class_247.field_1366);
        shape = class_259.method_1072(shape, class_259.method_1081(0.5625,          0.3125, 1.0 - 0.71875,        0.875,          0.625, 1.0 - 0.28125), class_247.field_1366);
        shape = class_259.method_1072(shape, class_259.method_1081(0.125,         0.3125, 1.0 - 0.65625,        0.5625,         0.5, 1.0 - 0.34375), class_247.field_1366);
        shape = class_259.method_1072(shape, class_259.method_1081(0.375,         0.5,    1.0 - 0.65625,        0.375,          0.75, 1.0 - 0.34375), class_247.field_1366);
        shape = class_259.method_1072(shape, class_259.method_1081(-0.4375,         0.4375, 1.0 - 0.59375,        0.0,            0.625, 1.0 - 0.40625), class_247.field_1366);
        shape = class_259.method_1072(shape, class_259.method_1081(-0.3125,        0.375,  1.0 - 0.65625,        -0.1875,        0.6875, 1.0 - 0.34375), class_247.field_1366);
        return shape;
    };

    // Shapes for each horizontal facing, built from the shape above
    public static final Map<class_2350, class_265> SHAPE =
            GeneralUtil.horizontalShapes(voxelShapeSupplier.get());

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // The super call adds field_11177, which method_9530 reads, so dropping it would break the
        // shape lookup.
        super.method_9515(builder);
        builder.method_11667(new class_2769[]{BROKEN});
    }

    @Override
    protected boolean method_9516(class_2680 blockState, class_10 pathComputationType) {
        // Returning false for every path type keeps mobs from planning routes through the jar.
        return false;
    }

    @Override
    public @NotNull class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Looks up the precomputed shape by the state's facing, so no shape is built for each
        // query.
        return SHAPE.get(state.method_11654(field_11177));
    }

    @Override
    protected @NotNull class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // The water-bottle branch takes priority, so a broken jar can still get a storm.
        if (isWaterBottle(stack) && PlatformHelper.isBoatInAJarStormEnabled()) {
            // A missing block entity or an ongoing storm ends the click here with field_47729,
            // before the bottle is touched.
            if (!(level.method_8321(pos) instanceof BoatInAJarBlockEntity boatInAJarBlockEntity) || boatInAJarBlockEntity.isStorming()) {
                return class_9062.field_47729;
            }
            if (!level.field_9236) {
                // method_30012 trades the water bottle for a new empty-bottle stack and puts the
                // result back in the same hand.
                player.method_6122(hand, class_5328.method_30012(stack, player, new class_1799(class_1802.field_8469)));
                // Queues STORM_EVENT with param 0; method_9592 later passes it to the block
                // entity's method_11004.
                level.method_8427(pos, this, BoatInAJarBlockEntity.STORM_EVENT, 0);
                level.method_8396(null, pos, class_3417.field_14826, class_3419.field_15245, 0.8f, 1.0f);
                level.method_8396(null, pos, class_3417.field_14946, class_3419.field_15245, 0.3f, 1.6f);
                if (player instanceof class_3222 serverPlayer) {
                    BlockNotice.send(serverPlayer, pos, class_2561.method_43471("hud.furniture.boat_in_a_jar.storm"));
                }
            }
            // The client never runs the block above, yet still gets a result from method_55644
            // based on field_9236, so both sides report the same outcome.
            return class_9062.method_55644(level.field_9236);
        }
        // Repair needs both conditions: an intact jar falls through to field_47731 even when the
        // player holds this item.
        if (state.method_11654(BROKEN) && stack.method_31574(class_1802.field_8600)) {
            if (!level.field_9236) {
                // Takes one item from the stack before clearing BROKEN, then writes the state with
                // flags 3 so clients get the change.
                stack.method_57008(1, player);
                level.method_8652(pos, state.method_11657(BROKEN, false), 3);
                level.method_8396(null, pos, class_3417.field_14718, class_3419.field_15245, 0.8f, 1.4f);
                if (player instanceof class_3222 serverPlayer) {
                    BlockNotice.send(serverPlayer, pos, class_2561.method_43471("hud.furniture.boat_in_a_jar.repaired"));
                }
            }
            return class_9062.method_55644(level.field_9236);
        }
        return class_9062.field_47731;
    }

    @Override
    protected @NotNull class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hit) {
        // With shaking disabled the jar neither shakes, warns, nor breaks.
        if (!PlatformHelper.isBoatInAJarShakingEnabled()) {
            return class_1269.field_5811;
        }
        // Everything below runs only on the server, so the class_3218 check further down holds
        // whenever it is reached.
        if (level.field_9236) return class_1269.field_5812;
        if (!(level.method_8321(pos) instanceof BoatInAJarBlockEntity be)) return class_1269.field_5811;

        float energy = be.shake();
        // Energy goes to the block event as a whole number scaled by 100; for example 1.25 becomes
        // 125.
        level.method_8427(pos, this, BoatInAJarBlockEntity.SHAKE_EVENT, Math.round(energy * 100.0F));
        // Volume and pitch rise with energy; at energy 2.0 the volume is 0.25 + 0.16 = 0.41 and
        // the pitch is 0.8 + 0.24 = 1.04.
        level.method_8396(null, pos, class_3417.field_15171, class_3419.field_15245, 0.25f + energy * 0.08f, 0.8f + energy * 0.12f);

        // A jar that is already broken still shakes and plays the sound above, but skips the break
        // and warning checks.
        if (state.method_11654(BROKEN)) {
            return class_1269.field_21466;
        }

        // Breaking needs the platform toggle and energy at or above breakEnergy(); otherwise the
        // warnEnergy() check may play a warning sound.
        if (PlatformHelper.canBoatInAJarBreak() && energy >= BoatInAJarBlockEntity.breakEnergy()) {
            level.method_8652(pos, state.method_11657(BROKEN, true), 3);
            level.method_8396(null, pos, class_3417.field_15215, class_3419.field_15245, 1.0f, 1.3f);
            if (level instanceof class_3218 serverLevel) {
                // Spawns 12 block-state particles at the jar's centre, 0.4 above its base, spread
                // by 0.2 on X and 0.1 on Y and Z.
                serverLevel.method_14199(
                        new class_2388(class_2398.field_11217, class_2246.field_10161.method_9564()),
                        pos.method_10263() + 0.5, pos.method_10264() + 0.4, pos.method_10260() + 0.5,
                        12, 0.2, 0.1, 0.1, 0.05
                );
            }
            if (player instanceof class_3222 serverPlayer) {
                BlockNotice.send(serverPlayer, pos, class_2561.method_43471("hud.furniture.boat_in_a_jar.broke").method_27692(class_124.field_1061));
            }
        } else if (energy >= BoatInAJarBlockEntity.warnEnergy()) {
            level.method_8396(null, pos, class_3417.field_14808, class_3419.field_15245, 0.6f, 1.6f);
        }
        return class_1269.field_21466;
    }

    private static boolean isWaterBottle(class_1799 stack) {
        // The component may be null on stacks without contents; the check below handles that
        // before method_57401 is called.
        class_1844 contents = stack.method_57824(class_9334.field_49651);
        return stack.method_31574(class_1802.field_8574)
                && contents != null
                && contents.method_57401(class_1847.field_8991);
    }

    @Override
    public @Nullable class_2586 method_10123(class_2338 pos, class_2680 state) {
        // Every placed jar gets its own block entity; the use handlers find it with method_8321
        // and do nothing if a different one is there.
        return new BoatInAJarBlockEntity(pos, state);
    }

    @Override
    protected boolean method_9592(class_2680 state, class_1937 level, class_2338 pos, int id, int param) {
        class_2586 be = level.method_8321(pos);
        // Returns false when no block entity exists, so queued storm or shake events at an empty
        // position are ignored.
        return be != null && be.method_11004(id, param);
    }

    @Override
    public @Nullable <T extends class_2586> class_5558<T> method_31645(class_1937 level, class_2680 state, class_2591<T> type) {
        // Passes the requested type and the registered jar type to GeneralUtil.ticker together
        // with BoatInAJarBlockEntity::tick.
        return GeneralUtil.ticker(type, EntityTypeRegistry.BOAT_IN_A_JAR_BLOCK_ENTITY.get(), BoatInAJarBlockEntity::tick);
    }
}
