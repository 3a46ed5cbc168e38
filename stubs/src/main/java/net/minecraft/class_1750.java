// Stand-in for Minecraft's ItemPlacementContext: the clicked block if replaceable, else the one beside it.
package net.minecraft;

public class class_1750 extends class_1838 {
    private final class_2338 placementPos;
    private boolean replaceClicked;

    public class_1750(class_1838 context) {
        super(context.method_8045(), context.method_8036(), context.method_20287(), context.method_8041(), context.method_30344());
        placementPos = context.method_8037().method_10093(context.method_8038());
        replaceClicked = context.method_8045().method_8320(context.method_8037()).method_26166(this);
    }

    @Override
    public class_2338 method_8037() {
        return replaceClicked ? super.method_8037() : placementPos;
    }

    public boolean method_7716() {
        return replaceClicked || method_8045().method_8320(method_8037()).method_26166(this);
    }
}
