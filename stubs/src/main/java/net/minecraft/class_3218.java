// Stand-in for Minecraft's ServerWorld, so the mod builds and runs here.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

import java.util.List;

public class class_3218 extends class_1937 {
    private final MinecraftServer server;
    private final class_4153 poi = new class_4153();

    public class_3218(MinecraftServer server, class_31 properties, class_5321<class_1937> key) {
        super(false, properties, key);
        this.server = server;
        server.worlds.add(this);
    }

    /** Host: a new server with one overworld. */
    public static class_3218 create() { return new class_3218(new MinecraftServer(), new class_31(), field_25179); }

    @Override
    public MinecraftServer method_8503() { return server; }

    public class_4153 method_19494() { return poi; }

    public List<class_3222> method_18456() { return entities().stream().filter(e -> e instanceof class_3222).map(e -> (class_3222) e).toList(); }

    /** A particle added on the server shows nowhere, as the game's. */
    @Override
    public void method_8406(class_2394 effect, double x, double y, double z, double vx, double vy, double vz) {
    }

    /** Recorded as one entry with the count, spread and speed; answers how many players it was sent to. */
    public <T extends class_2394> int method_14199(T effect, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(new Particle(effect, x, y, z, dx, dy, dz, count, speed));
        return method_18456().size();
    }

    /** Weather timers run down as the game's do, then the common tick. */
    @Override
    public void tick() {
        class_31 p = (class_31) properties;
        int clear = p.method_155(), rain = p.method_190(), thunder = p.method_145();
        boolean raining = p.isRaining(), thundering = p.isThundering();
        if (clear > 0) {
            clear--;
            thunder = thundering ? 0 : 1;
            rain = raining ? 0 : 1;
            raining = thundering = false;
        } else {
            if (thunder > 0) {
                if (--thunder == 0) thundering = !thundering;
            } else {
                thunder = thundering ? 3600 + field_9229.method_43048(12000) : 12000 + field_9229.method_43048(168000);
            }
            if (rain > 0) {
                if (--rain == 0) raining = !raining;
            } else {
                rain = raining ? 12000 + field_9229.method_43048(12000) : 12000 + field_9229.method_43048(168000);
            }
        }
        p.setWeather(clear, rain, thunder, raining, thundering);
        super.tick();
    }
}
