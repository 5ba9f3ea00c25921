package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Kotlin's MutableList.sortWith under another merged name (see ListUtils).
 */
public abstract class ListSorter extends ListUtils {
    /** Sorts the list in place; a list of one element or none is left alone. */
    public static <T> void sortWith(Comparator<? super T> comparator, List<T> list) {
        if (list.size() > 1) {
            Collections.sort(list, comparator);
        }
    }
}
