// Stands in for the merged checks of Guava's Preconditions and Kotlin's maxOf under the name ContentHelper2.
package unnamed;

public final class ContentHelper2 {
    private ContentHelper2() {
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** The larger of a and b; a when they compare equal. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Comparable larger(Comparable a, Comparable b) {
        return a.compareTo(b) >= 0 ? a : b;
    }
}
