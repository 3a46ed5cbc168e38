/*
 * Registers one loot function type, RANDOM_ITEM, whose data is read and written by
 * RandomItemFunction.CODEC. As in the other registries, the entry only reaches the game's registry
 * once init() calls register.
 */
package net.valvivo.furniture.core.registry;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.class_5339;
import net.minecraft.class_7924;
import net.valvivo.furniture.Furniture;
import net.valvivo.furniture.core.loot.RandomItemFunction;

public class LootFunctionRegistry {
    private static final DeferredRegister<class_5339<?>> LOOT_FUNCTIONS = DeferredRegister.create(Furniture.MOD_ID, class_7924.field_41216);

    /** Data refers to it as furniture:random_item. */
    public static final RegistrySupplier<class_5339<RandomItemFunction>> RANDOM_ITEM =
            LOOT_FUNCTIONS.register("random_item", () -> new class_5339<>(RandomItemFunction.CODEC));

    public static void init() {
        LOOT_FUNCTIONS.register();
    }
}
