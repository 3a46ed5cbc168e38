// Stand-in for NeoForge's ICondition, so the mod builds and runs here; CODEC dispatches on "type" through the condition codec registry.
package net.neoforged.neoforge.common.conditions;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import net.minecraft.class_2960;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public interface ICondition {
    Codec<ICondition> CODEC = Codec.of(json -> {
        JsonObject obj = json.getAsJsonObject();
        MapCodec<? extends ICondition> codec = NeoForgeRegistries.CONDITION_SERIALIZERS.get(class_2960.method_60654(obj.get("type").getAsString()));
        // An unknown type throws here, whereas NeoForge's dispatch codec gives a failed decode
        // result.
        if (codec == null) throw new IllegalArgumentException("Unknown condition type " + obj.get("type"));
        return codec.decode(obj);
    }, condition -> {
        JsonObject obj = new JsonObject();
        obj.addProperty("type", NeoForgeRegistries.CONDITION_SERIALIZERS.method_10221(condition.codec()).toString());
        encode(condition, obj);
        return obj;
    });

    @SuppressWarnings("unchecked")
    private static <T extends ICondition> void encode(ICondition condition, JsonObject obj) {
        ((MapCodec<T>) condition.codec()).encode((T) condition, obj);
    }

    boolean test(IContext context);

    MapCodec<? extends ICondition> codec();

    interface IContext {
        IContext EMPTY = new IContext() {
        };
    }
}
