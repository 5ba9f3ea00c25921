package unnamed;

import java.util.Comparator;

/**
 * Kotlin's compareBy(vararg selectors) over Callback selectors (kind 0): the first selector whose
 * values differ decides, nulls first (MultiComparator kind 0 is the same over suspend selectors).
 */
public final class CompositeCallback implements Comparator {
    public final int kind;
    public final Callback[] selectors;

    public CompositeCallback(int kind, Callback[] selectors) {
        this.kind = kind;
        this.selectors = selectors;
    }

    @Override
    public int compare(Object a, Object b) {
        for (Callback selector : selectors) {
            int c = kotlin.comparisons.ComparisonsKt.compareValues((Comparable) selector.invoke(a), (Comparable) selector.invoke(b));
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }
}
