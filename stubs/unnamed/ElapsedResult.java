// Stands in for Compose's Offset: a point of two floats packed in a long (x high, y low), boxed (a, packed, value, bits) where it is kept as an object, with the arithmetic on the bare long.
package unnamed;

public final class ElapsedResult {
    public static final long Zero = 0L;
    /** Both coordinates NaN. */
    public static final long Unspecified = 0x7FC000007FC00000L;

    public final long a;
    public final long packed;
    public final long value;
    public final long bits;

    public ElapsedResult(long packed) {
        this.a = packed;
        this.packed = packed;
        this.value = packed;
        this.bits = packed;
    }

    public static float x(long o) {
        return Float.intBitsToFloat((int) (o >> 32));
    }

    public static float y(long o) {
        return Float.intBitsToFloat((int) o);
    }

    public static long of(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static long add(long a, long b) {
        return of(x(a) + x(b), y(a) + y(b));
    }

    public static long plus(long a, long b) {
        return add(a, b);
    }

    public static long subtract(long a, long b) {
        return of(x(a) - x(b), y(a) - y(b));
    }

    /** b subtracted from a; e is the name some callers use. */
    public static long e(long a, long b) {
        return subtract(a, b);
    }

    public static long scale(long o, float factor) {
        return of(x(o) * factor, y(o) * factor);
    }

    public static float distance(long o) {
        float x = x(o);
        float y = y(o);
        return (float) Math.sqrt(x * x + y * y);
    }

    public static boolean samePacked(long a, long b) {
        return a == b;
    }

    public static String describe(long o) {
        return o == Unspecified ? "Offset.Unspecified" : "Offset(" + x(o) + ", " + y(o) + ")";
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ElapsedResult && ((ElapsedResult) o).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return describe(packed);
    }
}
