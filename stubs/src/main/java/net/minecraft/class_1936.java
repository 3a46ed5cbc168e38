// Stand-in for Minecraft's WorldAccess, so the mod builds and runs here.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

/**
 * Joins entity lookup, block reads and edits with events, sounds and properties.
 */
public interface class_1936 extends class_1924, class_5424, class_1945 {
    void method_33596(class_1297 entity, class_6880<class_5712> event, class_2338 pos);

    void method_39281(class_2338 pos, class_3611 fluid, int delay);

    void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch);

    class_5217 method_8401();

    void method_8406(class_2394 effect, double x, double y, double z, double vx, double vy, double vz);

    MinecraftServer method_8503();
}
