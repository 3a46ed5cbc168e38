// Stand-in for Minecraft's Particle: position, motion, colour and lifetime, ticked by the particle manager.
package net.minecraft;

public abstract class class_703 {
    protected final class_638 field_3851;
    protected final class_5819 field_3840 = class_5819.method_43047();
    public double field_3858, field_3838, field_3856;
    public double field_3874, field_3854, field_3871;
    public double field_3852, field_3869, field_3850;
    public float field_3861 = 1, field_3842 = 1, field_3859 = 1, field_3841 = 1;
    public float field_3844;
    public boolean field_3862 = true;
    public int field_3866;
    public int field_3847;
    protected float field_3867 = 0.98f;
    public boolean dead;

    protected class_703(class_638 world, double x, double y, double z) {
        this.field_3851 = world;
        this.field_3858 = this.field_3874 = x;
        this.field_3838 = this.field_3854 = y;
        this.field_3856 = this.field_3871 = z;
        this.field_3847 = (int) (4.0f / (field_3840.method_43057() * 0.9f + 0.1f));
    }


    public void method_3070() {
        field_3858 = field_3874;
        field_3838 = field_3854;
        field_3856 = field_3871;
        if (field_3866++ >= field_3847) {
            method_3085();
            return;
        }
        field_3869 -= 0.04 * field_3844;
        method_3069(field_3852, field_3869, field_3850);
        // Unlike the game's tick, motion here is never cut further on the ground; the game also
        // multiplies horizontal speed by 0.7 while the particle rests on a block.
        field_3852 *= field_3867;
        field_3869 *= field_3867;
        field_3850 *= field_3867;
    }

    // Moves freely; a particle that collides with the world stops at a solid block below it.
    public void method_3069(double dx, double dy, double dz) {
        if (field_3862 && dy < 0 && !field_3851.method_8320(class_2338.method_49637(field_3874, field_3854 + dy, field_3871)).method_26215()) {
            dy = 0;
            field_3869 = 0;
        }
        field_3874 += dx;
        field_3854 += dy;
        field_3871 += dz;
    }

    public void method_3085() {
        dead = true;
    }

    public boolean method_3086() {
        return !dead;
    }

    public abstract class_3999 method_18122();
}
