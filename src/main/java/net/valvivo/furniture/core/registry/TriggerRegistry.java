/*
 * Registers six advancement triggers, all of one SimpleTrigger type that carries no conditions and
 * no player predicate. Game code calls trigger(player) on the one it needs, and every criterion
 * built on that trigger for that player is then met. The registry is filled by init(), after which
 * the suppliers can be used.
 */
package net.valvivo.furniture.core.registry;

import com.mojang.serialization.Codec;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import java.util.Optional;

import net.minecraft.class_179;
import net.minecraft.class_3222;
import net.minecraft.class_4558;
import net.minecraft.class_5258;
import net.minecraft.class_7924;
import net.valvivo.furniture.Furniture;

public class TriggerRegistry {
    private static final DeferredRegister<class_179<?>> TRIGGERS = DeferredRegister.create(Furniture.MOD_ID, class_7924.field_47497);

    public static final RegistrySupplier<SimpleTrigger> BIN_FLIES = TRIGGERS.register("bin_flies", SimpleTrigger::new);
    public static final RegistrySupplier<SimpleTrigger> CASH_REGISTER_TRADE = TRIGGERS.register("cash_register_trade", SimpleTrigger::new);
    public static final RegistrySupplier<SimpleTrigger> PELLS_WOOL = TRIGGERS.register("pells_wool", SimpleTrigger::new);
    public static final RegistrySupplier<SimpleTrigger> PELLS_BROKEN = TRIGGERS.register("pells_broken", SimpleTrigger::new);
    public static final RegistrySupplier<SimpleTrigger> STARGAZER = TRIGGERS.register("stargazer", SimpleTrigger::new);
    public static final RegistrySupplier<SimpleTrigger> SHOOTING_STAR = TRIGGERS.register("shooting_star", SimpleTrigger::new);

    public static void init() {
        TRIGGERS.register();
    }

    /** An advancement trigger without conditions: every criterion using it is met when it fires. */
    public static class SimpleTrigger extends class_4558<SimpleTrigger.Conditions> {
        public void trigger(class_3222 player) {
            // The test ignores the conditions it is given, so no listener is ever skipped for
            // failing it.
            method_22510(player, conditions -> true);
        }

        @Override
        public Codec<Conditions> method_54937() {
            return Conditions.CODEC;
        }

        public record Conditions() implements class_4558.class_8788 {
            /**
             * Codec.unit decodes any input as a new empty Conditions and encodes nothing, so
             * advancement data needs no fields for these triggers.
             */
            static final Codec<Conditions> CODEC = Codec.unit(Conditions::new);

            @Override
            public Optional<class_5258> comp_2029() {
                return Optional.empty();
            }
        }
    }
}
