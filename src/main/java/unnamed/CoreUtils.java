package unnamed;

/**
 * Merged helpers: equality of two values, either of them possibly null.
 */
public abstract class CoreUtils {
    protected CoreUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static boolean nullSafeEquals(Object first, Object second) {
        return areEqual(first, second);
    }
}
