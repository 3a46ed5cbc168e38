// Stand-in for Minecraft's SalmonEntity, so the mod builds and runs here.
package net.minecraft;

public class class_1462 extends class_1308 {
    public class_1462(class_1299<? extends class_1462> type, class_1937 world) {
        super(type, world);
    }
}
