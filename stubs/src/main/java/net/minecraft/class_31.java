// Stand-in for Minecraft's LevelProperties (host: the saved time and weather), so the mod builds and runs here.
package net.minecraft;

/**
 * Only time and weather are held, while Minecraft's level properties also keep the spawn, game
 * rules and more.
 */
public class class_31 implements class_5268 {
    private long time, timeOfDay;
    private int clearTime, rainTime, thunderTime;
    private boolean raining, thundering;

    public long getTime() { return time; }
    public void setTime(long time) { this.time = time; }
    public long getTimeOfDay() { return timeOfDay; }
    public void setTimeOfDay(long time) { this.timeOfDay = time; }
    public boolean isRaining() { return raining; }
    public boolean isThundering() { return thundering; }
    public int method_145() { return thunderTime; }
    public int method_155() { return clearTime; }
    public int method_190() { return rainTime; }

    public void setWeather(boolean raining, boolean thundering) {
        this.raining = raining;
        this.thundering = thundering;
    }

    public void setWeather(int clearTime, int rainTime, int thunderTime, boolean raining, boolean thundering) {
        this.clearTime = clearTime;
        this.rainTime = rainTime;
        this.thunderTime = thunderTime;
        setWeather(raining, thundering);
    }
}
