// Stands in for Media3's Util.intToStringMaxRadix: the bundle key of a field number.
package unnamed;

public final class KeyUtils {
    private KeyUtils() {
    }

    /** The number in base 36, as bundle keys are written. */
    public static String keyFor(int field) {
        return Integer.toString(field, 36);
    }
}
