package net.valvivo.furniture.core.block.entity;

import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.valvivo.furniture.core.registry.EntityTypeRegistry;

/** Carries no data; it gives each mirror block its reflection renderer. */
public class MirrorBlockEntity extends class_2586 {
    public MirrorBlockEntity(class_2338 pos, class_2680 state) {
        super(EntityTypeRegistry.MIRROR_BLOCK_ENTITY.get(), pos, state);
    }
}
