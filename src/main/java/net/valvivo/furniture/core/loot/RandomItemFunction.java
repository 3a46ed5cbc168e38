/*
 * Replaces whatever stack a loot entry produces with a single item picked uniformly at random from
 * the whole item registry. It skips air, items not enabled in the level's feature set, items in
 * the trash bag blacklist tag, and items whose id path contains any excluded word. The codec
 * carries only the common loot conditions, so the function has no other settings.
 */
package net.valvivo.furniture.core.loot;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

import net.minecraft.class_120;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_47;
import net.minecraft.class_5339;
import net.minecraft.class_5341;
import net.minecraft.class_7923;
import net.valvivo.furniture.core.registry.LootFunctionRegistry;
import net.valvivo.furniture.core.registry.TagRegistry;

import org.jetbrains.annotations.NotNull;

public class RandomItemFunction extends class_120 {
    public static final MapCodec<RandomItemFunction> CODEC = RecordCodecBuilder.mapCodec(instance ->
            method_53344(instance).apply(instance, RandomItemFunction::new)
    );
    /**
     * These words are matched as substrings of the item id path, not as whole names:
     * "netherite_sword" is excluded by "netherite" and "player_head" by "_head". The namespace is
     * not checked.
     */
    private static final List<String> EXCLUDED_NAMES = List.of(
            "command_block", "creative", "debug", "spawn_egg", "spawn_keg",
            "worldshaper", "_head", "shulker", "netherite", "nether_star", "dragon"
    );

    protected RandomItemFunction(List<class_5341> conditions) {
        super(conditions);
    }

    @Override
    protected @NotNull class_1799 method_522(class_1799 stack, class_47 context) {
        // The candidate list is rebuilt from the registry on every call, so tag changes apply
        // without any cache.
        List<class_1792> candidates = class_7923.field_41178.method_10220()
                .filter(item -> item != class_1802.field_8162)
                .filter(RandomItemFunction::isAllowed)
                .filter(i -> i.method_45382(context.method_299().method_45162()))
                .toList();
        // With no candidates, the incoming stack is returned unchanged instead of failing.
        if (candidates.isEmpty()) return stack;
        // The input stack's item and count are discarded. The result is a new stack of count one,
        // picked by an index drawn from the loot context's random source.
        return new class_1799(candidates.get(context.method_294().method_43048(candidates.size())));
    }

    private static boolean isAllowed(class_1792 item) {
        if (class_7923.field_41178.method_47983(item).method_40220(TagRegistry.TRASH_BAG_BLACKLIST)) return false;
        String name = class_7923.field_41178.method_10221(item).method_12832();
        return EXCLUDED_NAMES.stream().noneMatch(name::contains);
    }

    @Override
    public @NotNull class_5339<RandomItemFunction> method_29321() {
        return LootFunctionRegistry.RANDOM_ITEM.get();
    }
}
