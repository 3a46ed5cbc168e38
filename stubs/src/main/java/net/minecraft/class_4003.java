// Stand-in for Minecraft's SpriteBillboardParticle: a billboard particle showing one sprite of a provider.
package net.minecraft;

public abstract class class_4003 extends class_3940 {
    public class_2960 sprite;

    protected class_4003(class_638 world, double x, double y, double z) {
        super(world, x, y, z);
    }


    public void method_18140(class_4002 provider) {
        this.sprite = provider.method_18139(field_3840);
    }
}
