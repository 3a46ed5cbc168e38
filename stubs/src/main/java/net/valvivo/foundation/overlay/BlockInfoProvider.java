// Stand-in for the maker's foundation library (BlockInfoProvider), so the mod builds and runs here.
package net.valvivo.foundation.overlay;

import java.util.List;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3965;

import org.jetbrains.annotations.Nullable;

/** Describes the block under the crosshair for the info overlay; register with {@link BlockInfoOverlay#register}. */
public interface BlockInfoProvider {

    List<InfoSection> describe(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_3965 hit);

    /** Runs before the tooltip background is drawn, e.g. to mark a border colour. */
    default void beforeBackground(class_1937 world, class_2338 pos, class_2680 state) {
    }
}
