package unnamed;

import java.util.LinkedHashSet;

/**
 * Kotlin's collection functions under another merged name: see ListUtils.
 */
public abstract class IterableUtils extends ListUtils {
    public static <T> LinkedHashSet<T> toDistinctSet(Iterable<? extends T> iterable) {
        return toMutableSet(iterable);
    }
}
