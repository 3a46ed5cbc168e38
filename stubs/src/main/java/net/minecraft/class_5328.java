// Stand-in for Minecraft's ItemUsage, so the mod builds and runs here.
package net.minecraft;

public class class_5328 {
    // One of the input is swapped for the output: the output replaces an emptied stack, else goes to the inventory or drops.
    public static class_1799 method_30012(class_1799 input, class_1657 player, class_1799 output) {
        if (player.method_7337()) {
            if (player.method_31548().method_18861(output.method_7909()) == 0) player.method_31548().method_7394(output);
            return input;
        }
        input.method_57008(1, player);
        if (input.method_7960()) return output;
        if (!player.method_31548().method_7394(output)) player.method_7328(output, false);
        return input;
    }
}
