// Stand-in for Minecraft's LootTable, read from its JSON: pools, rolls, weighted item entries and functions.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.util.ArrayList;
import java.util.List;

public class class_52 {
    public static final class_52 field_948 = new class_52(new JsonObject());
    private final JsonObject json;

    public class_52(JsonObject json) {
        this.json = json;
    }

    public ObjectArrayList<class_1799> method_51878(class_8567 parameters) {
        class_47 context = new class_47(parameters, parameters.world.field_9229);
        ObjectArrayList<class_1799> out = new ObjectArrayList<>();
        for (JsonElement p : array(json, "pools")) {
            JsonObject pool = p.getAsJsonObject();
            int rolls = number(pool.get("rolls"), context) + (int) Math.floor(number(pool.get("bonus_rolls"), context) * context.method_302());
            for (int r = 0; r < rolls; r++) {
                JsonObject entry = pick(array(pool, "entries"), context);
                // Only item entries yield stacks here, and pool and entry conditions are never
                // checked; in the game, tag, table-reference, group and other entry types also
                // drop.
                if (entry == null || !"minecraft:item".equals(id(entry, "type"))) continue;
                class_1799 stack = new class_1799(class_7923.field_41178.method_10223(class_2960.method_60654(entry.get("name").getAsString())));
                stack = apply(array(json, "functions"), apply(array(pool, "functions"), apply(array(entry, "functions"), stack, context), context), context);
                while (stack.method_7947() > stack.method_7914()) {
                    out.add(stack.method_46651(stack.method_7914()));
                    stack.method_7934(stack.method_7914());
                }
                if (!stack.method_7960()) out.add(stack);
            }
        }
        return out;
    }

    private static JsonObject pick(JsonArray entries, class_47 context) {
        List<JsonObject> list = new ArrayList<>();
        int total = 0;
        for (JsonElement e : entries) {
            list.add(e.getAsJsonObject());
            total += weight(e.getAsJsonObject(), context);
        }
        if (total <= 0) return null;
        int roll = context.method_294().method_43048(total);
        for (JsonObject e : list) {
            roll -= weight(e, context);
            if (roll < 0) return e;
        }
        return null;
    }

    private static int weight(JsonObject entry, class_47 context) {
        int weight = entry.has("weight") ? entry.get("weight").getAsInt() : 1;
        int quality = entry.has("quality") ? entry.get("quality").getAsInt() : 0;
        return Math.max(0, (int) Math.floor(weight + quality * context.method_302()));
    }

    private static class_1799 apply(JsonArray functions, class_1799 stack, class_47 context) {
        for (JsonElement f : functions) {
            JsonObject function = f.getAsJsonObject();
            String id = id(function, "function");
            if (id.equals("minecraft:set_count")) {
                int count = number(function.get("count"), context);
                boolean add = function.has("add") && function.get("add").getAsBoolean();
                stack.method_7939(add ? stack.method_7947() + count : count);
                continue;
            }
            class_5339<?> type = class_7923.field_41134.method_10223(class_2960.method_60654(id));
            if (type == null) throw new IllegalArgumentException("Unknown loot function " + id);
            stack = type.comp_1907().decode(function).apply(stack, context);
        }
        return stack;
    }

    // Number providers: a constant, {min, max} (uniform), or {"type": "minecraft:constant", "value"}.
    private static int number(JsonElement e, class_47 context) {
        if (e == null) return 0;
        if (e.isJsonPrimitive()) return (int) Math.floor(e.getAsFloat());
        JsonObject o = e.getAsJsonObject();
        if (o.has("value")) return (int) Math.floor(o.get("value").getAsFloat());
        float min = o.get("min").getAsFloat(), max = o.get("max").getAsFloat();
        // A uniform range is drawn as a float and rounded, so min and max come up half as often as
        // inner values; the game's uniform provider draws a whole number evenly from min to max
        // inclusive.
        return Math.round(min + context.method_294().method_43057() * (max - min));
    }

    private static String id(JsonObject o, String key) {
        return class_2960.method_60654(o.get(key).getAsString()).toString();
    }

    private static JsonArray array(JsonObject o, String key) {
        return o.has(key) ? o.getAsJsonArray(key) : new JsonArray();
    }
}
