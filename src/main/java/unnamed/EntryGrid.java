/*
 * Value type pairing a column count with a cell width. Equality and hashing use both fields;
 * cellWidth is compared through rr1.b and printed through rr1.c.
 */
package unnamed;

public final class EntryGrid {
    public final int columns;
    public final float cellWidth;

    public EntryGrid(float cellWidth, int columns) {
        this.columns = columns;
        this.cellWidth = cellWidth;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof EntryGrid) {
            EntryGrid entryGrid = (EntryGrid)o;
            return this.columns == entryGrid.columns && rr1.b(this.cellWidth, entryGrid.cellWidth);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.columns);
        // Example: columns 3 gives 3 * 31 = 93, plus Float.hashCode(cellWidth), which hashes the
        // raw float bits.
        return result * 31 + (Float.hashCode(this.cellWidth));
    }

    @Override
    public final String toString() {
        return "EntryGrid(columns=" + this.columns + ", cellWidth=" + rr1.c(this.cellWidth) + ")";
    }
}
