// Stand-in for Minecraft's WorldProperties (host: time and weather of a world), so the mod builds and runs here.
package net.minecraft;

public interface class_5217 {
    long getTime();

    void setTime(long time);

    long getTimeOfDay();

    void setTimeOfDay(long time);

    boolean isRaining();

    boolean isThundering();

    void setWeather(boolean raining, boolean thundering);
}
