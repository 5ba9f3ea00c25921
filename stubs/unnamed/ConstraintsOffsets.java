// Stands in for Compose's ConstraintsKt under the name ConstraintsOffsets (see kw0): offset, and offset with its defaults.
package unnamed;

public final class ConstraintsOffsets extends kw0 {
    private ConstraintsOffsets() {
    }

    /** Constraints.offset(horizontal, vertical) with 0 for the amounts whose mask bit is set (1 horizontal, 2 vertical). */
    public static long offsetDefault(int horizontal, int vertical, int mask, long c) {
        return offset(c, (mask & 1) != 0 ? 0 : horizontal, (mask & 2) != 0 ? 0 : vertical);
    }
}
