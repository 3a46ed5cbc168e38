/*
 * Names three tags by id in the mod's namespace, two over items and one over blocks. Nothing is
 * registered here: which items or blocks a tag holds comes from data, and a tag with no data
 * matches nothing.
 */
package net.valvivo.furniture.core.registry;

import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_6862;
import net.minecraft.class_7924;
import net.valvivo.furniture.Furniture;

public class TagRegistry {
    public static final class_6862<class_1792> CASH_REGISTER_VALUABLES = class_6862.method_40092(class_7924.field_41197, Furniture.identifier("cash_register_valuables"));
    public static final class_6862<class_1792> TRASH_BAG_BLACKLIST = class_6862.method_40092(class_7924.field_41197, Furniture.identifier("trash_bag_blacklist"));
    public static final class_6862<class_2248> STEAM_SOURCES = class_6862.method_40092(class_7924.field_41254, Furniture.identifier("steam_sources"));
}
