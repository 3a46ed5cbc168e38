/*
 * A client-side particle whose lifetime, colour and drift are set once in the constructor and then
 * advanced on each call to method_3070. The Provider passes the spawn call's three velocity
 * arguments through as direction X, a hue and direction Z, so a caller puts the colour in the
 * middle slot rather than a vertical speed. On each tick the particle drifts along the stored
 * horizontal direction, slowing to a stop, while an upward push ramps in, and field_3841 falls
 * toward zero over the final six ticks.
 */
package net.valvivo.furniture.client.particle;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2400;
import net.minecraft.class_3532;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

import org.jetbrains.annotations.NotNull;

@Environment(EnvType.CLIENT)
public class GramophoneNoteParticle extends class_4003 {

    /**
     * Ticks over which the outward push shrinks to zero; the upward push starts at half this value
     * and reaches full strength at 1.5 times it (6 and 18 ticks).
     */
    private static final int FORWARD_TICKS = 12;

    private final double dirX;
    private final double dirZ;

    protected GramophoneNoteParticle(class_638 level, double x, double y, double z, double dirX, double hue, double dirZ, class_4002 sprites) {
        super(level, x, y, z);
        this.dirX = dirX;
        this.dirZ = dirZ;
        this.field_3847 = 30 + this.field_3840.method_43048(8);
        this.field_3844 = 0.0F;
        this.field_3862 = false;
        this.field_17867 *= 1.5F;

        float h = (float) hue;
        // The three channels apply the same curve to the hue, read as a fraction of a full turn,
        // each offset by a third of a turn, then scaled by 0.65, lifted by 0.35 and floored at 0.
        this.field_3861 = Math.max(0.0F, class_3532.method_15374((h + 0.0F) * (float) Math.PI * 2.0F) * 0.65F + 0.35F);
        this.field_3842 = Math.max(0.0F, class_3532.method_15374((h + 0.33333334F) * (float) Math.PI * 2.0F) * 0.65F + 0.35F);
        this.field_3859 = Math.max(0.0F, class_3532.method_15374((h + 0.6666667F) * (float) Math.PI * 2.0F) * 0.65F + 0.35F);

        this.method_18140(sprites);
    }

    @Override
    public void method_3070() {
        this.field_3858 = this.field_3874;
        this.field_3838 = this.field_3854;
        this.field_3856 = this.field_3871;

        // Post-increment compares the counter before it grows, so from zero with a limit of 30 the
        // movement below runs 30 times and the 31st call takes this branch.
        if (this.field_3866++ >= this.field_3847) {
            this.method_3085();
            return;
        }

        // At tick 3 the outward speed is (1 - 3/12) * 0.07 = 0.0525 along the stored direction,
        // and from tick 12 on it is zero.
        float outward = Math.max(0.0F, 1.0F - this.field_3866 / (float) FORWARD_TICKS) * 0.07F;
        float up = class_3532.method_15363((this.field_3866 - FORWARD_TICKS * 0.5F) / FORWARD_TICKS, 0.0F, 1.0F) * 0.05F;
        this.method_3069(this.dirX * outward, up, this.dirZ * outward);

        // With a limit of 30 this stays at 1 until tick 24, then drops by a sixth each tick to
        // reach 0 at tick 30.
        this.field_3841 = Math.min(1.0F, (this.field_3847 - this.field_3866) / 6.0F);
    }

    @Override
    public @NotNull class_3999 method_18122() {
        return class_3999.field_17829;
    }

    public static class Provider implements class_707<class_2400> {

        private final class_4002 sprites;

        public Provider(class_4002 sprites) {
            this.sprites = sprites;
        }

        @Override
        public class_703 method_3090(class_2400 type, class_638 level, double x, double y, double z, double xd, double yd, double zd) {
            return new GramophoneNoteParticle(level, x, y, z, xd, yd, zd, this.sprites);
        }
    }
}
