/*
 * Declares the mod's blocks and items as deferred suppliers and writes them to the game's
 * registries when init() runs. Every block but STREET_LANTERN_POT goes through block(), which
 * pairs it with a block item under the same name; the pot goes straight to BLOCKS and gets none.
 * All blocks share the base from settings(), differing in strength, with state-based light for the
 * lantern and both lamps.
 */
package net.valvivo.furniture.core.registry;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import java.util.function.Supplier;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2680;
import net.minecraft.class_4970;
import net.minecraft.class_5540;
import net.minecraft.class_7924;
import net.valvivo.foundation.block.VerticalConnectingType;
import net.valvivo.foundation.block.WardrobeBlock;
import net.valvivo.furniture.Furniture;
import net.valvivo.furniture.core.block.BinBlock;
import net.valvivo.furniture.core.block.BoatInAJarBlock;
import net.valvivo.furniture.core.block.CashRegisterBlock;
import net.valvivo.furniture.core.block.CopperChimneyBlock;
import net.valvivo.furniture.core.block.FishTankBlock;
import net.valvivo.furniture.core.block.GramophoneBlock;
import net.valvivo.furniture.core.block.IronStreetLanternBlock;
import net.valvivo.furniture.core.block.LampBlock;
import net.valvivo.furniture.core.block.LampWallBlock;
import net.valvivo.furniture.core.block.MirrorBlock;
import net.valvivo.furniture.core.block.SteamPipeBlock;
import net.valvivo.furniture.core.block.SteamVentBlock;
import net.valvivo.furniture.core.block.StreetLanternBlock;
import net.valvivo.furniture.core.block.StreetLanternPotBlock;
import net.valvivo.furniture.core.block.TelescopeBlock;
import net.valvivo.furniture.core.item.PellsItem;
import net.valvivo.furniture.core.item.TrashBagItem;

public class ObjectRegistry {
    private static final DeferredRegister<class_2248> BLOCKS = DeferredRegister.create(Furniture.MOD_ID, class_7924.field_41254);
    private static final DeferredRegister<class_1792> ITEMS = DeferredRegister.create(Furniture.MOD_ID, class_7924.field_41197);

    public static final RegistrySupplier<class_2248> BIN = block("bin", () -> new BinBlock(settings(2.0F)));
    public static final RegistrySupplier<class_2248> BOAT_IN_A_JAR = block("boat_in_a_jar", () -> new BoatInAJarBlock(settings(0.5F)));
    public static final RegistrySupplier<class_2248> CASH_REGISTER = block("cash_register", () -> new CashRegisterBlock(settings(2.0F)));
    public static final RegistrySupplier<class_2248> COPPER_CHIMNEY = block("copper_chimney", () -> new CopperChimneyBlock(settings(3.0F)));
    public static final RegistrySupplier<class_2248> FISH_TANK = block("fish_tank", () -> new FishTankBlock(settings(0.5F)));
    // The pots are only hung by the lantern, so they get no item of their own.
    public static final RegistrySupplier<class_2248> STREET_LANTERN_POT = BLOCKS.register("street_lantern_pot", () -> new StreetLanternPotBlock(settings(0.5F)));
    /**
     * The lantern gets the pot's supplier, not the pot, since blocks exist only at registration.
     * Its light is 15 when TYPE is NONE or TOP and 0 otherwise, so a lone lantern shines and in a
     * three-high column (BOTTOM, MIDDLE, TOP) only the top piece does.
     */
    public static final RegistrySupplier<class_2248> IRON_STREET_LANTERN = block("iron_street_lantern", () -> new IronStreetLanternBlock(
            settings(3.0F).method_9631(s -> s.method_11654(StreetLanternBlock.TYPE) == VerticalConnectingType.NONE
                    || s.method_11654(StreetLanternBlock.TYPE) == VerticalConnectingType.TOP ? 15 : 0), STREET_LANTERN_POT));
    public static final RegistrySupplier<class_2248> STEAM_PIPE = block("steam_pipe", () -> new SteamPipeBlock(settings(3.0F)));
    public static final RegistrySupplier<class_2248> STEAM_VENT = block("steam_vent", () -> new SteamVentBlock(settings(3.0F)));
    public static final RegistrySupplier<class_2248> GRAMOPHONE = block("gramophone", () -> new GramophoneBlock(settings(2.0F)));
    public static final RegistrySupplier<class_2248> LAMP = block("lamp", () -> new LampBlock(settings(0.5F).method_9631(ObjectRegistry::litLight)));
    public static final RegistrySupplier<class_2248> WALL_LAMP = block("wall_lamp", () -> new LampWallBlock(settings(0.5F).method_9631(ObjectRegistry::litLight)));
    public static final RegistrySupplier<class_2248> MIRROR = block("mirror", () -> new MirrorBlock(settings(1.0F)));
    public static final RegistrySupplier<class_2248> TELESCOPE = block("telescope", () -> new TelescopeBlock(settings(1.5F)));
    public static final RegistrySupplier<class_2248> WARDROBE = block("wardrobe", () -> new WardrobeBlock(settings(2.0F)));

    /**
     * TRASH_BAG and PELLS are stand-alone items with default settings and no block behind them.
     */
    public static final RegistrySupplier<class_1792> TRASH_BAG = ITEMS.register("trash_bag", () -> new TrashBagItem(new class_1792.class_1793()));
    public static final RegistrySupplier<class_1792> PELLS = ITEMS.register("pells", () -> new PellsItem(new class_1792.class_1793()));

    public static void init() {
        // BLOCKS is registered before ITEMS because each block item's factory calls block.get().
        BLOCKS.register();
        ITEMS.register();
    }

    /**
     * Strength is the only thing that varies, from 0.5F for the jar, tank, pot and lamps up to
     * 3.0F for the chimney, lantern, pipe and vent; method_22488 is applied to every block.
     */
    private static class_4970.class_2251 settings(float strength) {
        return class_4970.class_2251.method_9637().method_9632(strength).method_22488();
    }

    /**
     * Used by LAMP and WALL_LAMP: 15 while field_27083 is true, 0 otherwise.
     */
    private static int litLight(class_2680 state) {
        return state.method_11654(class_5540.field_27083) ? 15 : 0;
    }

    /** A block and its block item, both under the same id. */
    private static RegistrySupplier<class_2248> block(String name, Supplier<class_2248> factory) {
        RegistrySupplier<class_2248> block = BLOCKS.register(name, factory);
        // The item's lambda calls block.get() only when ITEMS registers, so the block must already
        // be registered by then.
        ITEMS.register(name, () -> new class_1747(block.get(), new class_1792.class_1793()));
        return block;
    }
}
