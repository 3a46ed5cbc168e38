// Stand-in for Minecraft's Merchant, so the mod builds and runs here.
package net.minecraft;

public interface class_1915 {
    class_1916 method_8264();

    void method_8259(class_1657 customer);

    class_1657 method_8257();
}
