// Stand-in for Architectury's NetworkManager, so the mod builds and runs here: client-to-server payloads go through their
// codec and reach the receiver with the local client's in-process server player.
package dev.architectury.networking;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_1657;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class NetworkManager {
    private static final Map<class_8710.class_9154<?>, Receiver<?>> C2S = new HashMap<>();

    private NetworkManager() {
    }

    public enum Side {
        S2C,
        C2S
    }

    public static Side c2s() {
        return Side.C2S;
    }

    public static <T extends class_8710> void registerReceiver(Side side, class_8710.class_9154<T> id,
                                                              class_9139<? super class_9129, T> codec, NetworkReceiver<T> receiver) {
        // S2C receivers are not kept, unlike Architectury, which registers both directions.
        if (side == Side.C2S) C2S.put(id, new Receiver<>(codec, receiver));
    }

    public static void sendToServer(class_8710 payload) {
        Receiver<?> receiver = C2S.get(payload.method_56479());
        if (receiver == null) throw new IllegalStateException("No receiver for " + payload.method_56479());
        receiver.deliver(payload, class_310.method_1551().serverPlayer());
    }

    @FunctionalInterface
    public interface NetworkReceiver<T> {
        void receive(T value, PacketContext context);
    }

    public interface PacketContext {
        class_1657 getPlayer();

        void queue(Runnable runnable);
    }

    private record Receiver<T extends class_8710>(class_9139<? super class_9129, T> codec, NetworkReceiver<T> receiver) {
        void deliver(class_8710 payload, class_3222 player) {
            class_9129 buf = new class_9129();
            codec.encode(buf, cast(payload));
            T decoded = codec.decode(buf);
            receiver.receive(decoded, new PacketContext() {
                public class_1657 getPlayer() {
                    return player;
                }

                // Runs the task at once on the caller's thread, whereas Architectury hands it to
                // the game thread.
                public void queue(Runnable runnable) {
                    runnable.run();
                }
            });
        }

        @SuppressWarnings("unchecked")
        private T cast(class_8710 payload) {
            return (T) payload;
        }
    }
}
