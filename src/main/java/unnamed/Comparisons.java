package unnamed;

/**
 * Kotlin's comparison functions (ComparisonsKt): see ListUtils.compareValues.
 */
public abstract class Comparisons extends ListUtils {
    /** The greater of the two, a when they are equal. */
    public static <T extends Comparable<? super T>> T maxOf(T a, T b) {
        return a.compareTo(b) >= 0 ? a : b;
    }
}
