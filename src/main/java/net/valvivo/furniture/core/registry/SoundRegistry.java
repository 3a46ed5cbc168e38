/*
 * Registers the cash register sound event, whose own id is built by Furniture.identifier from the
 * same name as its registry entry, so the two agree; it exists once init() registers SOUNDS.
 */
package net.valvivo.furniture.core.registry;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.class_3414;
import net.minecraft.class_7924;
import net.valvivo.furniture.Furniture;

public class SoundRegistry {
    private static final DeferredRegister<class_3414> SOUNDS = DeferredRegister.create(Furniture.MOD_ID, class_7924.field_41225);

    public static final RegistrySupplier<class_3414> CASH_REGISTER =
            SOUNDS.register("cash_register", () -> class_3414.method_47908(Furniture.identifier("cash_register")));

    public static void init() {
        SOUNDS.register();
    }
}
