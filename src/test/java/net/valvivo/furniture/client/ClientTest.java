package net.valvivo.furniture.client;

import java.util.List;

import net.minecraft.*;
import net.valvivo.furniture.ModTest;

import org.junit.jupiter.api.BeforeEach;

/** A client joined beside the server world, paired with the server player; blocks are copied to it with sync. */
public abstract class ClientTest extends ModTest {
    protected static final class_1792 HELMET = class_1802.IRON_HELMET;
    protected class_310 c;
    protected class_638 cw;
    protected class_746 cp;

    @BeforeEach
    void joinClient() {
        c = new class_310();
        cw = new class_638();
        cp = c.join(cw, "Tester", 0.5, 64.0, 3.5);
        c.serverPlayer = player;
    }

    /** Copies the server's block states and block entity data at these positions to the client world. */
    protected void sync(class_2338... positions) {
        for (class_2338 p : positions) {
            cw.method_8652(p, world.method_8320(p), 18);
            if (world.method_8321(p) != null) {
                cw.method_8321(p).read(world.method_8321(p).method_38244(class_5455.INSTANCE), class_5455.INSTANCE);
            }
        }
    }

    /** Draws a frame with the crosshair on pos; answers the info tooltip's lines (empty when none). */
    protected List<String> lookAt(class_2338 pos) {
        c.field_1765 = new class_3965(class_243.method_24953(pos), class_2350.field_11036, pos, false);
        c.frame(0);
        return c.hud.tooltips.isEmpty() ? List.of() : c.hud.tooltips.get(0).lines();
    }
}
