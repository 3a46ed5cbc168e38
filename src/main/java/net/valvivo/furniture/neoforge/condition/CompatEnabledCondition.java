/*
 * Data-driven load condition that keeps conditional JSON only when PlatformHelper allows compat
 * for a given mod and an optional furniture category. Its codec is added to a deferred register in
 * a static block, and register must be called with the mod bus for the compat_enabled entry to
 * exist.
 */
package net.valvivo.furniture.neoforge.condition;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.conditions.ICondition;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.valvivo.furniture.platform.PlatformHelper;

public record CompatEnabledCondition(String mod, String furniture) implements ICondition {

    /**
     * "mod" is required, so JSON without it fails to decode; "furniture" is optional and takes a
     * default when absent.
     */
    public static final MapCodec<CompatEnabledCondition> CODEC = RecordCodecBuilder.mapCodec(inst -> inst.group(
            Codec.STRING.fieldOf("mod").forGetter(CompatEnabledCondition::mod),
            Codec.STRING.optionalFieldOf("furniture", "").forGetter(CompatEnabledCondition::furniture)
    ).apply(inst, CompatEnabledCondition::new));

    private static final DeferredRegister<MapCodec<? extends ICondition>> CONDITION_CODECS =
            DeferredRegister.create(NeoForgeRegistries.Keys.CONDITION_CODECS, "furniture");

    static {
        CONDITION_CODECS.register("compat_enabled", () -> CODEC);
    }

    public static void register(IEventBus modEventBus) {
        CONDITION_CODECS.register(modEventBus);
    }

    @Override
    public boolean test(IContext context) {
        return PlatformHelper.isCompatAllowed(mod, furniture);
    }

    @Override
    public MapCodec<? extends ICondition> codec() {
        return CODEC;
    }

}
