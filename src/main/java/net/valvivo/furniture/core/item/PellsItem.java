/*
 * Turns a use on a block into a PellsEntity placed in the space beside the clicked face, turned by
 * the face's opposite direction, with one item taken from the stack on the server.
 */
package net.valvivo.furniture.core.item;

import net.minecraft.class_1269;
import net.minecraft.class_1792;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.valvivo.furniture.core.entity.PellsEntity;
import net.valvivo.furniture.core.registry.EntityTypeRegistry;

/** Places a Pells training dummy on the clicked block, facing the player; the dummy turns back into this item. */
public class PellsItem extends class_1792 {
    public PellsItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037().method_10093(context.method_8038());
        // Using the bottom face, or a target spot whose state fails method_45474, spawns nothing
        // and returns field_5811.
        if (context.method_8038() == class_2350.field_11033 || !world.method_8320(pos).method_45474()) return class_1269.field_5811;
        // Only the server spawns and takes the item; both sides still return method_29236 of
        // field_9236, so the client and server each report the use.
        if (!world.field_9236) {
            PellsEntity pells = new PellsEntity(EntityTypeRegistry.PELLS.get(), world);
            // The entity is centred on the block, e.g. pos (3, 65, 7) gives x 3.5, y 65, z 7.5,
            // with pitch 0.
            pells.method_5808(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5,
                    context.method_8042().method_10153().method_10144(), 0.0F);
            world.method_8649(pells);
            context.method_8041().method_57008(1, context.method_8036());
        }
        return class_1269.method_29236(world.field_9236);
    }
}
