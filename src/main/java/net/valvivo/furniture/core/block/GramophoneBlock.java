package net.valvivo.furniture.core.block;

import net.minecraft.class_1750;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2387;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2753;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.valvivo.furniture.core.registry.ParticleRegistry;

/**
 * A jukebox with a horn: it plays discs through the jukebox's song player, and while a disc is in,
 * coloured notes drift out of the horn instead of the jukebox's notes.
 */
public class GramophoneBlock extends class_2387 {
    public static final class_2753 FACING = class_2383.field_11177;

    public GramophoneBlock(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(FACING, class_2350.field_11043));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        super.method_9515(builder);
        builder.method_11667(FACING);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        return method_9564().method_11657(FACING, context.method_8042().method_10153());
    }

    @Override
    public void method_9496(class_2680 state, class_1937 level, class_2338 pos, class_5819 random) {
        if (!state.method_11654(field_11180)) return;
        class_2350 facing = state.method_11654(FACING);
        // The horn's mouth sits towards the facing side; the note drifts out along it, and the y
        // speed carries the note's hue.
        level.method_8406(ParticleRegistry.GRAMOPHONE_NOTE.get(),
                pos.method_10263() + 0.5 + facing.method_10148() * 0.3, pos.method_10264() + 0.9, pos.method_10260() + 0.5 + facing.method_10165() * 0.3,
                facing.method_10148(), random.method_43057(), facing.method_10165());
    }
}
