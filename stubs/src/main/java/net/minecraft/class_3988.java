// Stand-in for Minecraft's MerchantEntity, so the mod builds and runs here.
package net.minecraft;

public abstract class class_3988 extends class_1308 implements class_1915 {
    private final class_1916 offers = new class_1916();
    private class_1657 customer;

    protected class_3988(class_1299<? extends class_3988> type, class_1937 world) {
        super(type, world);
    }

    /**
     * Offers stay empty; the game fills the list on its first request.
     */
    @Override
    public class_1916 method_8264() {
        return offers;
    }

    @Override
    public void method_8259(class_1657 customer) {
        this.customer = customer;
    }

    @Override
    public class_1657 method_8257() {
        return customer;
    }

    public boolean method_18009() {
        return customer != null;
    }
}
