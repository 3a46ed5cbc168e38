// Stand-in for the maker's foundation library (BlockInfoSync), so the mod builds and runs here.
package net.valvivo.foundation.overlay;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

/**
 * Server data for the block an info overlay describes: handlers fill a compound on the server, the client
 * reads the one last received. This build has no network, so a poll's request is answered in process.
 */
public final class BlockInfoSync {
    private static final List<Handler> HANDLERS = new ArrayList<>();
    private static final Map<class_2338, class_2487> RECEIVED = new HashMap<>();

    private BlockInfoSync() {
    }

    public static void registerHandler(Handler handler) {
        HANDLERS.add(handler);
    }

    /** Client: asks the server for the block's data and answers the data last received (empty until some arrived). */
    public static class_2487 poll(class_1937 world, class_2338 pos) {
        class_3222 player = class_310.method_1551().serverPlayer();
        if (player != null) {
            RECEIVED.put(pos.method_10062(), request((class_3218) player.method_37908(), pos, player));
        }
        return RECEIVED.getOrDefault(pos, new class_2487());
    }

    /** Server: runs every handler for the block a player looks at. */
    public static class_2487 request(class_3218 world, class_2338 pos, class_3222 player) {
        class_2487 data = new class_2487();
        for (Handler handler : HANDLERS) {
            handler.write(world, pos, player, data);
        }
        return data;
    }

    @FunctionalInterface
    public interface Handler {
        void write(class_3218 world, class_2338 pos, class_3222 player, class_2487 data);
    }
}
