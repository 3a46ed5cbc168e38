// Stand-in for NeoForge's NeoForgeRegistries, so the mod builds and runs here.
package net.neoforged.neoforge.registries;

import com.mojang.serialization.MapCodec;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.neoforged.neoforge.common.conditions.ICondition;

public class NeoForgeRegistries {
    public static final class_2378<MapCodec<? extends ICondition>> CONDITION_SERIALIZERS = class_2378.create(Keys.CONDITION_CODECS);

    public static final class Keys {
        public static final class_5321<class_2378<MapCodec<? extends ICondition>>> CONDITION_CODECS =
                class_5321.ofRegistry(class_2960.method_60655("neoforge", "condition_codecs"));
    }
}
