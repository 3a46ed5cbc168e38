// Stand-in for Minecraft's ConditionalLootFunction (conditions are read but not checked), so the mod builds and runs here.
package net.minecraft;

import com.google.gson.JsonArray;
import com.mojang.datafixers.Products;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.List;

public abstract class class_120 implements class_117 {
    private static final Codec<List<class_5341>> CONDITIONS = Codec.of(json -> List.of(), list -> new JsonArray());
    protected final List<class_5341> field_1047;

    protected class_120(List<class_5341> conditions) {
        field_1047 = conditions;
    }

    protected static <T extends class_120> Products.P1<RecordCodecBuilder.Mu<T>, List<class_5341>> method_53344(RecordCodecBuilder.Instance<T> instance) {
        return instance.group(CONDITIONS.optionalFieldOf("conditions", List.of()).forGetter(f -> f.field_1047));
    }

    @Override
    public final class_1799 apply(class_1799 stack, class_47 context) {
        // Minecraft runs method_522 only when every condition passes; this stub never checks
        // field_1047 and always applies it.
        return method_522(stack, context);
    }

    protected abstract class_1799 method_522(class_1799 stack, class_47 context);
}
