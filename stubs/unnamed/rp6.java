// Stands in for Compose's TextRange under the obfuscated name rp6: a selection or composition range, two ints packed into the long a (start high, end low); the statics read a packed range (TextRange's statics, which wait on ComposeHelpers2).
package unnamed;

public final class rp6 {
    /** The empty range at 0. */
    public static final long b = 0L;
    /** The class's stability flags, as the compiler reads them. */
    public static final int c = 0;

    public final long a;

    public rp6(long packed) {
        this.a = packed;
    }

    public static boolean b(long range, long other) {
        return range == other;
    }

    public static boolean c(long range) {
        return (int) (range >> 32) == (int) range;
    }

    public static int d(long range) {
        return e(range) - f(range);
    }

    public static int e(long range) {
        return Math.max((int) (range >> 32), (int) range);
    }

    public static int f(long range) {
        return Math.min((int) (range >> 32), (int) range);
    }

    /** TextRange.collapsed, min and max under the names text fields call them. */
    public static boolean isCollapsed(long range) {
        return c(range);
    }

    public static int min(long range) {
        return f(range);
    }

    public static int max(long range) {
        return e(range);
    }

    public static String h(long range) {
        return "TextRange(" + (int) (range >> 32) + ", " + (int) range + ")";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof rp6 && ((rp6) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return h(a);
    }
}
