/*
 * Registers the gramophone note particle type, built as class_2400 with true; the Fabric client
 * pairs this same supplier with GramophoneNoteParticle.Provider, and it only exists once init()
 * registers PARTICLES.
 */
package net.valvivo.furniture.core.registry;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.class_2396;
import net.minecraft.class_2400;
import net.minecraft.class_7924;
import net.valvivo.furniture.Furniture;

public class ParticleRegistry {
    private static final DeferredRegister<class_2396<?>> PARTICLES = DeferredRegister.create(Furniture.MOD_ID, class_7924.field_41210);

    public static final RegistrySupplier<class_2400> GRAMOPHONE_NOTE = PARTICLES.register("gramophone_note", () -> new class_2400(true));

    public static void init() {
        PARTICLES.register();
    }
}
