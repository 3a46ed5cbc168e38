/*
 * Registers two client-to-server telescope packets and a hook that adds weather timers to synced
 * block info. A use packet marks or clears the player as the telescope's user and may grant a
 * night trigger, while a shooting star packet only grants its trigger. Both handlers run through
 * the context queue and ignore senders farther than the configured telescope distance plus five
 * blocks.
 */
package net.valvivo.furniture.core.network;

import dev.architectury.networking.NetworkManager;

import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3532;
import net.minecraft.class_5268;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;
import net.valvivo.foundation.overlay.BlockInfoSync;
import net.valvivo.furniture.Furniture;
import net.valvivo.furniture.core.block.TelescopeBlock;
import net.valvivo.furniture.core.block.entity.TelescopeBlockEntity;
import net.valvivo.furniture.core.registry.TriggerRegistry;
import net.valvivo.furniture.platform.PlatformHelper;

import org.jetbrains.annotations.NotNull;

public final class TelescopeNetworking {

    /**
     * These are the tag keys written by writeWeather; any reader of the synced info must use the
     * same strings.
     */
    public static final String CLEAR_TIME = "furniture_clear_time";
    public static final String RAIN_TIME = "furniture_rain_time";
    public static final String THUNDER_TIME = "furniture_thunder_time";

    private TelescopeNetworking() {}

    public static void init() {
        NetworkManager.registerReceiver(NetworkManager.c2s(), UsePacket.TYPE, UsePacket.CODEC,
                (packet, context) -> context.queue(() -> {
                    if (!(context.getPlayer() instanceof class_3222 player)) return;
                    // Comparing squared distances avoids a square root; maxDistanceSqr supplies
                    // the squared limit.
                    if (player.method_24515().method_10262(packet.pos()) > maxDistanceSqr()) return;

                    TelescopeBlockEntity be = TelescopeBlock.getOrCreateBlockEntity(
                            player.method_37908(), packet.pos());
                    // A null block entity leaves nothing to update, so the packet is dropped.
                    if (be == null) return;

                    // Any in-range player can claim the telescope, replacing a previous user. The
                    // stargazer trigger fires only if it is night.
                    if (packet.using()) {
                        be.setUser(player.method_5667());
                        if (player.method_37908().method_23886()) {
                            TriggerRegistry.STARGAZER.get().trigger(player);
                        }
                    } else if (player.method_5667().equals(be.getUser())) {
                        be.setUser(null);
                    }
                }));

        NetworkManager.registerReceiver(NetworkManager.c2s(), ShootingStarPacket.TYPE, ShootingStarPacket.CODEC,
                (packet, context) -> context.queue(() -> {
                    if (!(context.getPlayer() instanceof class_3222 player)) return;
                    if (player.method_24515().method_10262(packet.pos()) > maxDistanceSqr()) return;
                    // Unlike the use packet, this one requires a telescope block at the position
                    // and night in the level. The server has no other check that a star was seen.
                    if (!(player.method_37908().method_8320(packet.pos()).method_26204() instanceof TelescopeBlock)) return;
                    if (!player.method_37908().method_23886()) return;
                    TriggerRegistry.SHOOTING_STAR.get().trigger(player);
                }));

        BlockInfoSync.registerHandler(TelescopeNetworking::writeWeather);
    }

    private static void writeWeather(class_3218 level,
                                     class_2338 pos, class_3222 player, class_2487 tag) {
        if (!(level.method_8320(pos).method_26204() instanceof TelescopeBlock)) return;
        // Weather timers come from the server level data; if the level's data is of another type,
        // nothing is written.
        if (!(level.method_8401() instanceof class_5268 data)) return;
        tag.method_10569(CLEAR_TIME, data.method_155());
        tag.method_10569(RAIN_TIME, data.method_190());
        tag.method_10569(THUNDER_TIME, data.method_145());
    }

    private static double maxDistanceSqr() {
        // Squares the configured distance plus five blocks of slack: a 64-block setting gives 69
        // squared, which is 4761.
        return class_3532.method_33723(PlatformHelper.getTelescopeMaxDistance() + 5.0);
    }

    public record UsePacket(class_2338 pos, boolean using) implements class_8710 {
        public static final class_8710.class_9154<UsePacket> TYPE = new class_8710.class_9154<>(Furniture.identifier("telescope_use"));
        /**
         * The wire format is the block position followed by one boolean, decoded in that order
         * into the record constructor.
         */
        public static final class_9139<class_9129, UsePacket> CODEC =
                class_9139.method_56435(class_2338.field_48404, UsePacket::pos,
                        class_9135.field_48547, UsePacket::using, UsePacket::new);

        @Override
        public @NotNull class_8710.class_9154<? extends class_8710> method_56479() {
            return TYPE;
        }
    }

    public record ShootingStarPacket(class_2338 pos) implements class_8710 {
        public static final class_8710.class_9154<ShootingStarPacket> TYPE = new class_8710.class_9154<>(Furniture.identifier("shooting_star"));
        /**
         * The wire format is only the block position.
         */
        public static final class_9139<class_9129, ShootingStarPacket> CODEC =
                class_9139.method_56434(class_2338.field_48404, ShootingStarPacket::pos, ShootingStarPacket::new);

        @Override
        public @NotNull class_8710.class_9154<? extends class_8710> method_56479() {
            return TYPE;
        }
    }
}
