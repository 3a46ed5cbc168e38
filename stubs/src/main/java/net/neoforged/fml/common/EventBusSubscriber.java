// Stand-in for FML's @EventBusSubscriber, so the mod builds and runs here.
package net.neoforged.fml.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import net.neoforged.api.distmarker.Dist;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface EventBusSubscriber {
    String modid() default "";

    Dist[] value() default {Dist.CLIENT, Dist.DEDICATED_SERVER};

    /** The bus the class is registered on: the game bus unless it says otherwise. */
    Bus bus() default Bus.GAME;

    enum Bus { GAME, MOD }
}
