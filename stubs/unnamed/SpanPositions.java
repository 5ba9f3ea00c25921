// Stands in for Compose's LazyGridSlots: the cells across a lazy grid, their sizes and where each starts.
package unnamed;

public final class SpanPositions {
    public final int[] sizes;
    public final int[] starts;

    public SpanPositions(int[] sizes, int[] starts) {
        this.sizes = sizes;
        this.starts = starts;
    }

    /**
     * The cells of a grid room pixels across: count of them (or, for count 0, as many as fit at
     * minSize each), spacing apart, sharing the room evenly (the first ones take the pixels left over).
     */
    public static SpanPositions of(int room, int count, int minSize, int spacing) {
        int cells = count > 0 ? count : Math.max(1, (room + spacing) / Math.max(1, minSize + spacing));
        int usable = Math.max(0, room - spacing * (cells - 1));
        int base = usable / cells;
        int extra = usable % cells;
        int[] sizes = new int[cells];
        int[] starts = new int[cells];
        int at = 0;
        for (int i = 0; i < cells; i++) {
            sizes[i] = base + (i < extra ? 1 : 0);
            starts[i] = at;
            at += sizes[i] + spacing;
        }
        return new SpanPositions(sizes, starts);
    }
}
