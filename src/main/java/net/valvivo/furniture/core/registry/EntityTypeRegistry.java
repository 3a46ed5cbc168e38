/*
 * Declares the mod's block entity types and entity types as deferred suppliers; nothing is built
 * until init() registers both DeferredRegisters, and only then does each supplier's get() work.
 * Each block entity type is tied to blocks from ObjectRegistry, read lazily inside its factory, so
 * those blocks must be registered by the time the type is built. init() also attaches
 * PellsEntity's attribute builder to PELLS.
 */
package net.valvivo.furniture.core.registry;

import dev.architectury.registry.level.entity.EntityAttributeRegistry;
import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2248;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_7924;
import net.valvivo.furniture.Furniture;
import net.valvivo.furniture.core.block.entity.BoatInAJarBlockEntity;
import net.valvivo.furniture.core.block.entity.CashRegisterBlockEntity;
import net.valvivo.furniture.core.block.entity.ClockBlockEntity;
import net.valvivo.furniture.core.block.entity.DisplayBlockEntity;
import net.valvivo.furniture.core.block.entity.FishTankBlockEntity;
import net.valvivo.furniture.core.block.entity.MirrorBlockEntity;
import net.valvivo.furniture.core.block.entity.StreetLanternBlockEntity;
import net.valvivo.furniture.core.block.entity.TelescopeBlockEntity;
import net.valvivo.furniture.core.entity.ChairEntity;
import net.valvivo.furniture.core.entity.PellsEntity;

public class EntityTypeRegistry {
    /**
     * Keyed by Furniture.MOD_ID, so every name given to register below becomes an id in the mod's
     * own namespace.
     */
    private static final DeferredRegister<class_2591<?>> BLOCK_ENTITY_TYPES = DeferredRegister.create(Furniture.MOD_ID, class_7924.field_41255);
    private static final DeferredRegister<class_1299<?>> ENTITY_TYPES = DeferredRegister.create(Furniture.MOD_ID, class_7924.field_41266);

    public static final RegistrySupplier<class_2591<BoatInAJarBlockEntity>> BOAT_IN_A_JAR_BLOCK_ENTITY =
            blockEntity("boat_in_a_jar", BoatInAJarBlockEntity::new, ObjectRegistry.BOAT_IN_A_JAR);
    public static final RegistrySupplier<class_2591<CashRegisterBlockEntity>> CASH_REGISTER_BLOCK_ENTITY =
            blockEntity("cash_register", CashRegisterBlockEntity::new, ObjectRegistry.CASH_REGISTER);
    // No clock or display block is part of this code; their types carry no blocks.
    public static final RegistrySupplier<class_2591<ClockBlockEntity>> CLOCK_BLOCK_ENTITY = blockEntity("clock", ClockBlockEntity::new);
    public static final RegistrySupplier<class_2591<DisplayBlockEntity>> DISPLAY_BLOCK_ENTITY = blockEntity("display", DisplayBlockEntity::new);
    public static final RegistrySupplier<class_2591<FishTankBlockEntity>> FISH_TANK_BLOCK_ENTITY =
            blockEntity("fish_tank", FishTankBlockEntity::new, ObjectRegistry.FISH_TANK);
    public static final RegistrySupplier<class_2591<MirrorBlockEntity>> MIRROR_BLOCK_ENTITY =
            blockEntity("mirror", MirrorBlockEntity::new, ObjectRegistry.MIRROR);
    /**
     * Only IRON_STREET_LANTERN is listed as a valid block here; STREET_LANTERN_POT does not get
     * this entity.
     */
    public static final RegistrySupplier<class_2591<StreetLanternBlockEntity>> STREET_LANTERN_BLOCK_ENTITY =
            blockEntity("street_lantern", StreetLanternBlockEntity::new, ObjectRegistry.IRON_STREET_LANTERN);
    public static final RegistrySupplier<class_2591<TelescopeBlockEntity>> TELESCOPE_BLOCK_ENTITY =
            blockEntity("telescope", TelescopeBlockEntity::new, ObjectRegistry.TELESCOPE);

    /**
     * PELLS and CHAIR share class_1311.field_17715 and differ in factory, name and the two
     * method_17687 sizes, which for CHAIR are 0.001F each.
     */
    public static final RegistrySupplier<class_1299<PellsEntity>> PELLS = ENTITY_TYPES.register("pells",
            () -> class_1299.class_1300.method_5903(PellsEntity::new, class_1311.field_17715).method_17687(0.6F, 1.9F).method_5905("pells"));
    public static final RegistrySupplier<class_1299<ChairEntity>> CHAIR = ENTITY_TYPES.register("chair",
            () -> class_1299.class_1300.method_5903(ChairEntity::new, class_1311.field_17715).method_17687(0.001F, 0.001F).method_5905("chair"));

    /**
     * The attribute call comes last, after both registers have been asked to register, so PELLS is
     * already among the registered entity types when its attributes are attached.
     */
    public static void init() {
        BLOCK_ENTITY_TYPES.register();
        ENTITY_TYPES.register();
        EntityAttributeRegistry.register(PELLS, PellsEntity::createMobAttributes);
    }

    /**
     * The varargs array is only read, never stored or written, and may be empty, as for CLOCK and
     * DISPLAY, giving a type with zero valid blocks.
     */
    @SafeVarargs
    private static <T extends class_2586> RegistrySupplier<class_2591<T>> blockEntity(String name, class_2591.class_5559<T> factory,
                                                                                       RegistrySupplier<class_2248>... blocks) {
        return BLOCK_ENTITY_TYPES.register(name, () -> {
            class_2248[] valid = new class_2248[blocks.length];
            // The block suppliers are resolved here, inside the lambda, not when blockEntity is
            // called, because ObjectRegistry's fields only hold suppliers until its blocks are
            // registered.
            for (int i = 0; i < blocks.length; i++) valid[i] = blocks[i].get();
            return class_2591.class_2592.method_20528(factory, valid).method_11034(null);
        });
    }
}
