/*
 * Block entity with no fields or behavior of its own. It only ties the registered clock block
 * entity type to a position and state.
 */
package net.valvivo.furniture.core.block.entity;

import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.valvivo.furniture.core.registry.EntityTypeRegistry;

public class ClockBlockEntity extends class_2586 {
    public ClockBlockEntity(class_2338 pos, class_2680 state) {
        super(EntityTypeRegistry.CLOCK_BLOCK_ENTITY.get(), pos, state);
    }
}
