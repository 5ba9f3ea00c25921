package unnamed;

/**
 * Kotlin's collection functions under another merged name (see ListUtils), with a hash step.
 */
public abstract class CollectionUtils extends ListUtils {
    /** Adds the value's hash to hash, then multiplies; the int wraps on overflow. */
    public static int hashStep(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }
}
