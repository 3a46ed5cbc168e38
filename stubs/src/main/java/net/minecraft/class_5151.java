// Stand-in for Minecraft's Equipment (items worn in a slot), so the mod builds and runs here.
package net.minecraft;

public interface class_5151 {
    class_1304 method_7685();

    default class_6880<class_3414> method_31570() {
        return class_3417.field_14883;
    }

    static class_5151 method_48957(class_1799 stack) {
        if (stack.method_7909() instanceof class_5151 equipment) return equipment;
        return stack.method_7909() instanceof class_1747 block && block.method_7711() instanceof class_5151 equipment ? equipment : null;
    }
}
