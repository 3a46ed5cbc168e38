/*
 * Base class for the block tests. It adds helpers to ModTest that total dropped item counts, count
 * sounds heard, read the key of the newest block notice, and use a block at an exact hit point
 * with a chosen held stack.
 */
package net.valvivo.furniture.core.block;

import net.minecraft.*;
import net.valvivo.foundation.overlay.BlockNotice;
import net.valvivo.furniture.ModTest;

/** Helpers for the block tests: drops, sounds, notices and a use at a chosen hit. */
public abstract class BlockPlay extends ModTest {
    protected static final class_1799 EMPTY = class_1799.field_8037;

    protected int dropped(class_1792 item) {
        // Sums the counts over all matching item entities, so a drop split into several entities
        // is counted as one total.
        return world.entities().stream().filter(e -> e instanceof class_1542 i && i.method_6983().method_31574(item))
                .mapToInt(e -> ((class_1542) e).method_6983().method_7947()).sum();
    }

    protected long heard(class_3414 sound) {
        return world.sounds.stream().filter(s -> s.sound() == sound).count();
    }

    protected String notice() {
        // Compares notices by translation key rather than text. The cast requires the newest
        // BlockNotice.SENT entry's text to be a class_5250, and an empty list throws.
        return ((class_5250) BlockNotice.SENT.get(BlockNotice.SENT.size() - 1).text()).key();
    }

    /**
     * Puts held into the main hand first, then hits pos on side at (x, y, z), so blocks that
     * choose a slot by hit position see exactly that point.
     */
    protected class_1269 useAt(class_2338 pos, class_1799 held, class_2350 side, double x, double y, double z) {
        player.method_6122(class_1268.field_5808, held);
        return world.useBlock(player, class_1268.field_5808, new class_3965(new class_243(x, y, z), side, pos, false));
    }
}
