// Stand-in for Minecraft's PointOfInterestType (vanilla job sites registered under their ids), so the mod builds and runs here.
package net.minecraft;

public final class class_4158 {
    private static final String[] JOB_SITES = {"armorer", "butcher", "cartographer", "cleric", "farmer", "fisherman", "fletcher",
            "leatherworker", "librarian", "mason", "shepherd", "toolsmith", "weaponsmith"};

    /** Registers the vanilla job sites (in the acquirable_job_site tag) and home and meeting. */
    static Object bootstrap() {
        for (String id : JOB_SITES) {
            class_4158 type = class_2378.method_10230(class_7923.field_41128, class_2960.method_60656(id), new class_4158());
            class_7923.field_41128.addToTag(class_7473.field_39262, type);
        }
        class_2378.method_10230(class_7923.field_41128, class_2960.method_60656("home"), new class_4158());
        class_2378.method_10230(class_7923.field_41128, class_2960.method_60656("meeting"), new class_4158());
        return null;
    }
}
