// Stand-in for Minecraft's SoundEvents (the vanilla sounds the mod names, under ids read from their uses), so the mod builds and runs here.
package net.minecraft;

/**
 * Registers each named sound event in the sound registry, using the same identifier as both its
 * registry key and the event's id.
 */
public final class class_3417 {
    public static final class_6880.class_6883<class_3414> field_14883 = class_2378.method_47985(class_7923.field_41172,
            class_2960.method_60656("item.armor.equip_generic"), class_3414.method_47908(class_2960.method_60656("item.armor.equip_generic")));
    public static final class_3414 field_17608 = of("block.composter.fill");
    public static final class_3414 field_17609 = of("block.composter.empty");
    public static final class_3414 field_15080 = of("block.lever.click");
    public static final class_3414 field_14833 = of("block.anvil.land");
    public static final class_3414 field_20605 = of("entity.bee.loop");
    public static final class_3414 field_46649 = of("block.decorated_pot.insert");
    public static final class_3414 field_14653 = of("block.grass.place");
    public static final class_3414 field_15037 = of("block.grass.break");
    public static final class_3414 field_15237 = of("block.bubble_column.upwards_ambient");
    public static final class_3414 field_14826 = of("item.bottle.empty");
    public static final class_3414 field_14946 = of("entity.lightning_bolt.impact");
    public static final class_3414 field_14718 = of("block.glass.place");
    public static final class_3414 field_15171 = of("entity.player.splash");
    public static final class_3414 field_15215 = of("block.glass.break");
    public static final class_3414 field_14808 = of("block.wood.hit");
    public static final class_3414 field_14865 = of("entity.lightning_bolt.thunder");
    public static final class_3414 field_24063 = of("block.chain.place");
    public static final class_3414 field_40970 = of("block.wooden_door.close");
    public static final class_3414 field_15102 = of("block.lava.extinguish");
    public static final class_3414 field_19198 = of("block.fire.extinguish");
    public static final class_3414 field_34376 = of("item.bundle.drop_contents");
    public static final class_3414 field_15008 = of("entity.villager.no");
    public static final class_3414 field_15118 = of("entity.armor_stand.break");
    public static final class_3414 field_14720 = of("entity.armor_stand.hit");

    private static class_3414 of(String id) {
        class_2960 key = class_2960.method_60656(id);
        return class_2378.method_10230(class_7923.field_41172, key, class_3414.method_47908(key));
    }
}
