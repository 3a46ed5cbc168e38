// Stand-in for Minecraft's ServerWorldProperties, so the mod builds and runs here.
package net.minecraft;

public interface class_5268 extends class_5217 {
    int method_145();

    int method_155();

    int method_190();

    /** Host: clear, rain and thunder timers with the rain and thunder flags. */
    void setWeather(int clearTime, int rainTime, int thunderTime, boolean raining, boolean thundering);
}
