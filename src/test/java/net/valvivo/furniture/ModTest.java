package net.valvivo.furniture;

import java.io.IOException;
import java.nio.file.Files;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.NeoForgeLauncher;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

/**
 * Boots the mod once through the NeoForge launcher stand-in, as the game starts it; each test then
 * plays on a new server world with one player.
 */
public abstract class ModTest {
    protected class_3218 world;
    protected class_3222 player;

    @BeforeAll
    static void bootMod() throws IOException {
        // A fresh config folder, so no file left in config/ changes the defaults the tests rely on.
        if (System.getProperty("furniture.configDir") == null) {
            System.setProperty("furniture.configDir", Files.createTempDirectory("config").toString());
        }
        NeoForgeLauncher.boot(Dist.CLIENT);
    }

    @BeforeEach
    void newWorld() {
        world = class_3218.create();
        player = new class_3222(world, "Tester");
        player.method_5808(0.5, 64.0, 3.5, 180.0f, 0.0f);
        world.method_8649(player);
    }

    protected class_2680 place(class_2338 pos, class_2248 block) {
        world.method_8652(pos, block.method_9564(), 3);
        return world.method_8320(pos);
    }

    /** Uses the block at pos with the given stack in the main hand, as a right click does. */
    protected class_1269 use(class_2338 pos, class_1799 held) {
        player.method_6122(class_1268.field_5808, held);
        return world.useBlock(player, class_1268.field_5808, new class_3965(class_243.method_24953(pos), class_2350.field_11036, pos, false));
    }
}
