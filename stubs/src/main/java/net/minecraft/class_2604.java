// Stand-in for Minecraft's EntitySpawnS2CPacket, a plain record of what a client needs to spawn the entity.
package net.minecraft;

public record class_2604(int id, class_1299<?> type, double x, double y, double z) implements class_2596<class_2602> {
    public class_2604(class_1297 entity, class_3231 entry) {
        this(entity.method_5628(), entity.method_5864(), entity.method_23317(), entity.method_23318(), entity.method_23321());
    }
}
