// Stand-in for Minecraft's Random, so the mod builds and runs here.
package net.minecraft;

public interface class_5819 {
    static class_5819 method_43047() { return new Simple(new java.util.Random()); }

    void method_43052(long seed);

    int method_43054();

    int method_43048(int bound);

    long method_43055();

    boolean method_43056();

    float method_43057();

    double method_43058();

    double method_43059();

    /** Host: java.util.Random behind the game's interface. */
    record Simple(java.util.Random r) implements class_5819 {
        public void method_43052(long seed) { r.setSeed(seed); }
        public int method_43054() { return r.nextInt(); }
        public int method_43048(int bound) { return r.nextInt(bound); }
        public long method_43055() { return r.nextLong(); }
        public boolean method_43056() { return r.nextBoolean(); }
        public float method_43057() { return r.nextFloat(); }
        public double method_43058() { return r.nextDouble(); }
        public double method_43059() { return r.nextGaussian(); }
    }
}
