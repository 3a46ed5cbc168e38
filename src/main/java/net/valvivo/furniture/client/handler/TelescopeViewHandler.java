package net.valvivo.furniture.client.handler;

import dev.architectury.networking.NetworkManager;

import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.valvivo.furniture.core.block.TelescopeBlock;
import net.valvivo.furniture.core.network.TelescopeNetworking;
import net.valvivo.furniture.platform.PlatformHelper;

import org.jetbrains.annotations.Nullable;

/**
 * The local player's view through a telescope: started by using one, left by sneaking or walking
 * away. While it is active at night, shooting stars are rolled for each tick.
 */
public final class TelescopeViewHandler {

    @Nullable
    private static class_2338 activePos;

    private TelescopeViewHandler() {
    }

    public static boolean isActive() {
        return activePos != null;
    }

    public static boolean isActiveAt(class_2338 pos) {
        return pos.equals(activePos);
    }

    public static void start(class_2338 pos) {
        if (isActiveAt(pos)) return;
        stop();
        activePos = pos.method_10062();
        NetworkManager.sendToServer(new TelescopeNetworking.UsePacket(activePos, true));
    }

    public static void stop() {
        if (activePos == null) return;
        class_2338 pos = activePos;
        activePos = null;
        NetworkManager.sendToServer(new TelescopeNetworking.UsePacket(pos, false));
    }

    public static void tick(class_310 client) {
        if (activePos == null) return;
        class_746 player = client.field_1724;
        class_638 level = client.field_1687;
        // Leaving the world ends the view without a packet, as there is no server to tell.
        if (player == null || level == null) {
            activePos = null;
            return;
        }
        double maxDistance = PlatformHelper.getTelescopeMaxDistance();
        if (player.method_5715() || !(level.method_8320(activePos).method_26204() instanceof TelescopeBlock)
                || player.method_19538().method_1025(class_243.method_24953(activePos)) > maxDistance * maxDistance) {
            stop();
            return;
        }
        // One in getShootingStarChance() night ticks brings a shooting star.
        if (level.method_23886() && PlatformHelper.areShootingStarsEnabled()
                && level.field_9229.method_43048(PlatformHelper.getShootingStarChance()) == 0) {
            NetworkManager.sendToServer(new TelescopeNetworking.ShootingStarPacket(activePos));
        }
    }
}
