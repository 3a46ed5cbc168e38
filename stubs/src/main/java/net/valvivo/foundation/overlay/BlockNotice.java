// Stand-in for the maker's foundation library (BlockNotice), so the mod builds and runs here.
package net.valvivo.foundation.overlay;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

/** A short notice about a block, shown to one player above the hotbar. */
public final class BlockNotice {
    /** Host side: every notice sent, in order. */
    public static final List<Notice> SENT = new ArrayList<>();

    private BlockNotice() {
    }

    public static void send(class_3222 player, class_2338 pos, class_2561 text) {
        SENT.add(new Notice(player, pos.method_10062(), text));
        player.method_7353(text, true);
    }

    public record Notice(class_3222 player, class_2338 pos, class_2561 text) {
    }
}
