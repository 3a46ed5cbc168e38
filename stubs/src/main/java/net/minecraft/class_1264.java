// Stand-in for Minecraft's ItemScatterer: stacks dropped as item entities, so the mod builds and runs here.
package net.minecraft;

public class class_1264 {
    public static void method_17349(class_1937 world, class_2338 pos, class_2371<class_1799> stacks) {
        for (class_1799 stack : stacks) method_5449(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), stack);
    }

    public static void method_5449(class_1937 world, double x, double y, double z, class_1799 stack) {
        class_5819 random = world.field_9229;
        while (!stack.method_7960()) {
            class_1542 item = new class_1542(world, x + 0.5, y + 0.5, z + 0.5, stack.method_46651(Math.min(stack.method_7947(), random.method_43048(21) + 10)));
            stack.method_7934(item.method_6983().method_7947());
            world.method_8649(item);
        }
    }
}
