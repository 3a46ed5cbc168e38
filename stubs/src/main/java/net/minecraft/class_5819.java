// Stand-in for Minecraft's Random, so the mod builds and runs here.
package net.minecraft;

public interface class_5819 {
    static class_5819 method_43047() { return new Simple(new java.util.Random()); }

    int method_43048(int bound);

    float method_43057();

    double method_43058();

    double method_43059();

    /** Host: java.util.Random behind the game's interface. */
    record Simple(java.util.Random r) implements class_5819 {
        public int method_43048(int bound) { return r.nextInt(bound); }
        public float method_43057() { return r.nextFloat(); }
        public double method_43058() { return r.nextDouble(); }
        public double method_43059() { return r.nextGaussian(); }
    }
}
