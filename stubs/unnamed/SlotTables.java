// Stands in for Compose's SlotTable group helpers (SlotTableKt) under the name SlotTables.
package unnamed;

public final class SlotTables {
    private SlotTables() {
    }

    /** Group group's data anchor in groups (its fifth int), 0 past the end. */
    public static int dataAnchor(int group, int[] groups) {
        int at = group * 5 + 4;
        return at < groups.length ? groups[at] : 0;
    }
}
