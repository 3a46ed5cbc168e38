// Stand-in for Minecraft's PacketCodecs, so the mod builds and runs here.
package net.minecraft;

public interface class_9135 {
    class_9139<class_9129, Boolean> field_48547 = class_9139.of(class_9129::writeBoolean, class_9129::readBoolean);
}
