// Stands in for Compose's ConstraintsKt: making, constraining and offsetting Constraints (see ConstraintsHolder); ConstraintFactory, ConstraintsFactory, ConstraintsUtils and ConstraintsKt are its other names.
package unnamed;

public class kw0 {
    public static long createConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsHolder.pack(minWidth, maxWidth, minHeight, maxHeight);
    }

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return createConstraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    /** Constraints with defaults (0, Infinity, 0, Infinity) for the bounds whose mask bit is set. */
    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return createConstraints((mask & 1) != 0 ? 0 : minWidth,
                (mask & 2) != 0 ? ConstraintsHolder.Infinity : maxWidth,
                (mask & 4) != 0 ? 0 : minHeight,
                (mask & 8) != 0 ? ConstraintsHolder.Infinity : maxHeight);
    }

    public static long fixed(int width, int height) {
        return createConstraints(width, width, height, height);
    }

    public static int constrainWidth(long c, int width) {
        return Math.max(ConstraintsHolder.minWidth(c), Math.min(width, ConstraintsHolder.maxWidth(c)));
    }

    public static int constrainHeight(long c, int height) {
        return Math.max(ConstraintsHolder.minHeight(c), Math.min(height, ConstraintsHolder.maxHeight(c)));
    }

    /** A packed IntSize (width high, height low) brought into c. */
    public static long constrain(long c, long size) {
        int w = constrainWidth(c, (int) (size >> 32));
        int h = constrainHeight(c, (int) size);
        return ((long) w << 32) | (h & 0xFFFFFFFFL);
    }

    /** c narrowed into other's bounds. */
    public static long constrainConstraints(long c, long other) {
        return createConstraints(
                Math.max(ConstraintsHolder.minWidth(other), Math.min(ConstraintsHolder.minWidth(c), ConstraintsHolder.maxWidth(other))),
                Math.max(ConstraintsHolder.minWidth(other), Math.min(ConstraintsHolder.maxWidth(c), ConstraintsHolder.maxWidth(other))),
                Math.max(ConstraintsHolder.minHeight(other), Math.min(ConstraintsHolder.minHeight(c), ConstraintsHolder.maxHeight(other))),
                Math.max(ConstraintsHolder.minHeight(other), Math.min(ConstraintsHolder.maxHeight(c), ConstraintsHolder.maxHeight(other))));
    }

    private static int addMax(int max, int delta) {
        return max == ConstraintsHolder.Infinity ? max : Math.max(0, max + delta);
    }

    /** c grown (or shrunk, for negative values) by the given amounts; bounds stay at 0 or more. */
    public static long offset(long c, int horizontal, int vertical) {
        return createConstraints(Math.max(0, ConstraintsHolder.minWidth(c) + horizontal), addMax(ConstraintsHolder.maxWidth(c), horizontal),
                Math.max(0, ConstraintsHolder.minHeight(c) + vertical), addMax(ConstraintsHolder.maxHeight(c), vertical));
    }

    public static long constrain(long c, int horizontal, int vertical) {
        return offset(c, horizontal, vertical);
    }

    public static void invalidSize(int size) {
        throw new IllegalArgumentException("Can't represent a size of " + size + " in Constraints");
    }

    // The short names the obfuscated callers use.
    public static long b(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return create(minWidth, maxWidth, minHeight, maxHeight, mask);
    }

    public static long h(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return createConstraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    public static long a(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return createConstraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    public static int g(int width, long c) {
        return constrainWidth(c, width);
    }

    public static int f(int height, long c) {
        return constrainHeight(c, height);
    }

    public static long i(long c, int horizontal, int vertical) {
        return offset(c, horizontal, vertical);
    }

    /** offset with defaults: a set bit 1 drops horizontal, bit 2 drops vertical. */
    public static long j(int horizontal, int vertical, int mask, long c) {
        return offset(c, (mask & 1) != 0 ? 0 : horizontal, (mask & 2) != 0 ? 0 : vertical);
    }

    public static void l(int size) {
        invalidSize(size);
    }
}
