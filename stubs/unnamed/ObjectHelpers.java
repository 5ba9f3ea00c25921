// Stands in for the data-class helpers a key class is built with (merged): a hash step and the start of its toString.
package unnamed;

public final class ObjectHelpers {
    private ObjectHelpers() {
    }

    /** hash * multiplier + value's hash. */
    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static StringBuilder startString(String prefix, int first, String middle, int second, String suffix) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix);
    }
}
