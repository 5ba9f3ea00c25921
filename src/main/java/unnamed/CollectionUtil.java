package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * Kotlin's sequence and collection functions under another merged name: see Sequences.
 */
public abstract class CollectionUtil extends Sequences {
    /** A throwable and the causes it leads to through next. */
    public static LazySequence flattenCauses(Object cause, Function1 next) {
        return generate(cause, next);
    }

    public static LazySequence unwrapAll(Object start, Function1 next) {
        return generate(start, next);
    }

    /** Kotlin's Sequence.mapNotNull: the non-null results of transform over sequence (ByteFormatter kind 3). */
    public static kotlin.sequences.Sequence combine(kotlin.sequences.Sequence sequence, Function1 transform) {
        return kotlin.sequences.SequencesKt.mapNotNull(sequence, transform);
    }

    public static String joinToString(Sequence sequence, CharSequence separator, Function1 transform, int defaults) {
        return join(sequence, separator, transform, defaults);
    }

    /** Kotlin's binarySearch: the index of the element, else -(insertion point + 1). */
    public static int findInsertionIndex(Object element, List list, java.util.Comparator comparator) {
        int low = 0;
        int high = list.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int cmp = comparator.compare(list.get(mid), element);
            if (cmp < 0) {
                low = mid + 1;
            } else if (cmp > 0) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }
}
