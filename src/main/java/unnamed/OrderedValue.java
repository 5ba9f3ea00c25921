package unnamed;

/**
 * A value that orders itself against others (Kotlin's Comparable).
 */
public interface OrderedValue extends Comparable {
}
