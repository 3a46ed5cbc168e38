/*
 * Makes five wooden furniture blocks burnable through the fire block; each get() reads an
 * ObjectRegistry supplier, so this must run after those blocks are registered.
 */
package net.valvivo.furniture.core.registry;

import net.minecraft.class_2246;
import net.minecraft.class_2358;

public class FlammableBlockRegistry {
    /** The wooden pieces burn like planks (5 to catch, 20 to spread). */
    public static void registerFlammables() {
        class_2358 fire = (class_2358) class_2246.field_10036;
        fire.method_10189(ObjectRegistry.GRAMOPHONE.get(), 5, 20);
        fire.method_10189(ObjectRegistry.LAMP.get(), 5, 20);
        fire.method_10189(ObjectRegistry.WALL_LAMP.get(), 5, 20);
        fire.method_10189(ObjectRegistry.MIRROR.get(), 5, 20);
        fire.method_10189(ObjectRegistry.WARDROBE.get(), 5, 20);
    }
}
