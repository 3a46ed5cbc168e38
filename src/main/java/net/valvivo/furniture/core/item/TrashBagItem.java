/*
 * Makes a consumable item that, when used on the server while not sneaking, rolls a loot table and
 * drops each result as an item entity at the user's position. Use by a player who is not in
 * creative mode shrinks the held stack by one and can start a configurable cooldown. A sound plays
 * on every server-side opening. Sneaking, and any client-side use, fall through to the default
 * item behaviour.
 */
package net.valvivo.furniture.core.item;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_173;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_181;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_8567;
import net.valvivo.furniture.Furniture;
import net.valvivo.furniture.platform.PlatformHelper;

import org.jetbrains.annotations.NotNull;

public class TrashBagItem extends class_1792 {
    /**
     * This is the key of the loot table rolled on each use. The table itself is looked up through
     * the server's reloadable registries at use time, not cached here.
     */
    public static final class_5321<class_52> LOOT_TABLE = class_5321.method_29179(class_7924.field_50079, Furniture.identifier("gameplay/trash_bag"));

    public TrashBagItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    public @NotNull class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Only the server opens the bag. Sneaking skips opening, so the default use result is
        // returned instead.
        if (!world.field_9236 && !user.method_18276()) {
            class_1799 itemStack = user.method_5998(hand);
            if (world instanceof class_3218 serverLevel) {
                class_52 table = serverLevel.method_8503().method_58576().method_58295(LOOT_TABLE);
                class_8567 params = new class_8567.class_8568(serverLevel)
                        .method_51874(class_181.field_24424, user.method_19538())
                        .method_51874(class_181.field_1226, user).method_51871(user.method_7292())
                        .method_51875(class_173.field_16235);
                // Each rolled stack spawns as its own item entity at the player's coordinates.
                List<class_1799> loot = table.method_51878(params);
                for (class_1799 drop : loot) {
                    world.method_8649(new class_1542(world, user.method_23317(), user.method_23318(), user.method_23321(), drop));
                }
            }
            if (!user.method_7337()) {
                itemStack.method_7934(1);
                // The cooldown applies only when it is enabled and the configured seconds are
                // positive. Seconds convert to ticks at 20 per second, so 3 seconds gives 60
                // ticks.
                if (PlatformHelper.isTrashBagCooldownEnabled() && PlatformHelper.getTrashBagCooldownSeconds() > 0) {
                    user.method_7357().method_7906(this, PlatformHelper.getTrashBagCooldownSeconds() * 20);
                }
            }
            // A null player argument makes the server send the sound to the user as well as to
            // nearby players.
            world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), class_3417.field_34376, class_3419.field_15248, 1.0F, 1.0F);
            return class_1271.method_29237(itemStack, world.method_8608());
        }
        return super.method_7836(world, user, hand);
    }

    @Override
    public void method_7851(class_1799 itemStack, class_1792.class_9635 tooltipContext, List<class_2561> list, class_1836 tooltipFlag) {
        // Adds one fixed translated line with two formatting styles, whatever the stack or tooltip
        // flag.
        list.add(class_2561.method_43471("tooltip.furniture.trash_bag").method_27695(class_124.field_1054, class_124.field_1056));
    }
}
