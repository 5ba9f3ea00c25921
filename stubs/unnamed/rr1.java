// Stands in for Compose's Dp: a length in density-independent pixels, boxed (k and value) where it is compared or kept as an object; Dp and DpValue are its other names, and the statics work on the bare float.
package unnamed;

public class rr1 implements Comparable<rr1> {
    public static final float Hairline = 0f;
    public static final float Infinity = Float.POSITIVE_INFINITY;
    public static final float Unspecified = Float.NaN;

    public final float k;
    public final float value;

    public rr1(float value) {
        this.k = value;
        this.value = value;
    }

    @Override
    public int compareTo(rr1 other) {
        return Float.compare(value, other.value);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof rr1 && Float.compare(((rr1) o).value, value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public String toString() {
        return toString(value);
    }

    public static int compare(float a, float b) {
        return Float.compare(a, b);
    }

    public static boolean equals(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static String toString(float dp) {
        return Float.isNaN(dp) ? "Dp.Unspecified" : dp + ".dp";
    }

    // Under the names the callers use.
    public static int a(float a, float b) {
        return compare(a, b);
    }

    public static boolean b(float a, float b) {
        return equals(a, b);
    }

    public static String c(float dp) {
        return toString(dp);
    }

    public static boolean equalsValue(float a, float b) {
        return equals(a, b);
    }

    public static boolean equalsDp(float a, float b) {
        return equals(a, b);
    }

    public static boolean areEqual(float a, float b) {
        return equals(a, b);
    }

    public static boolean isEqual(float a, float b) {
        return equals(a, b);
    }

    public static String format(float dp) {
        return toString(dp);
    }

    public static String toStringDp(float dp) {
        return toString(dp);
    }

    public static String asString(float dp) {
        return toString(dp);
    }
}
