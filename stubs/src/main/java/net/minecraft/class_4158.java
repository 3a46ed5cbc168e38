// Stand-in for Minecraft's PointOfInterestType (vanilla job sites registered under their ids), so the mod builds and runs here.
package net.minecraft;

public record class_4158(int comp_815, int comp_816) {
    private static final String[] JOB_SITES = {"armorer", "butcher", "cartographer", "cleric", "farmer", "fisherman", "fletcher",
            "leatherworker", "librarian", "mason", "shepherd", "toolsmith", "weaponsmith"};

    /** Registers the vanilla job sites (in the acquirable_job_site tag) and home and meeting. */
    static Object bootstrap() {
        for (String id : JOB_SITES) {
            class_4158 type = class_2378.method_10230(class_7923.field_41128, class_2960.method_60656(id), new class_4158(1, 1));
            class_7923.field_41128.addToTag(class_7473.field_39262, type);
        }
        class_2378.method_10230(class_7923.field_41128, class_2960.method_60656("home"), new class_4158(1, 1));
        class_2378.method_10230(class_7923.field_41128, class_2960.method_60656("meeting"), new class_4158(32, 6));
        return null;
    }

    @Override
    public boolean equals(Object o) { return this == o; }

    @Override
    public int hashCode() { return System.identityHashCode(this); }
}
