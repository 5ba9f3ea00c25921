// Stands in for Compose's Dp value class under the name DpUtils: equality of two dp values and their text ("Unspecified" for NaN).
package unnamed;

public final class DpUtils {
    private DpUtils() {
    }

    public static boolean areEqual(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    public static String format(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }
}
