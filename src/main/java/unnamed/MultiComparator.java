/*
 * Orders objects in one of six ways, chosen by kind, with config holding the data for that way.
 * Kind 0 tries selector functions in turn. Kind 1 ranks source versions by a preference list. Kind
 * 2 orders by reversed position in an Indexer. Every other kind delegates to a two-argument
 * function held in config.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;

public final class MultiComparator implements Comparator {
    public final int kind;
    public final Object config;

    public MultiComparator(int kind, Object config) {
        this.kind = kind;
        this.config = config;
    }

    @Override
    public final int compare(Object a, Object b) {
        int result = 0;
        // The kind is fixed at construction, so config must have the type its case casts to; any
        // other type fails with a ClassCastException on the first compare.
        switch (this.kind) {
            case 0:
                // First selector that tells the two apart decides the order.
                for (SuspendFunction selector : (SuspendFunction[]) this.config) {
                    // Kotlin's compareValues puts null before any non-null value; if every
                    // selector ties, result stays 0.
                    int c = kotlin.comparisons.ComparisonsKt.compareValues((Comparable) selector.invoke(a), (Comparable) selector.invoke(b));
                    if (c != 0) {
                        result = c;
                        break;
                    }
                }
                return result;
            // Non-null sources are ranked by compareByCriteria against the preference list; two
            // null sources compare as equal.
            case 1: {
                // Entries without a key sort after those that have one.
                List preferences = (List) this.config;
                DetailSourceVersion first = (DetailSourceVersion) a;
                DetailSourceVersion second = (DetailSourceVersion) b;
                MediaVersion key = first.source;
                if (key == null && second.source != null) {
                    result = 1;
                } else if (key != null && second.source == null) {
                    result = -1;
                } else if (key != null) {
                    MediaVersion otherKey = second.source;
                    if (otherKey != null) {
                        result = PlayerUtils.compareByCriteria(key, otherKey, preferences);
                    }
                }
                return result;
            }
            case 2:
                Indexer values = (Indexer) this.config;
                // Higher index comes first. If a is at index 1 and b at index 3, the result is 2,
                // so a sorts after b.
                return values.indexOf(b) - values.indexOf(a);
            case 3:
                return ((Number) ((SwitchLambda3) this.config).invoke(a, b)).intValue();
            case 4:
                return ((Number) ((ComparisonLambda) this.config).invoke(a, b)).intValue();
            // Covers kind 5 and any other value not matched above.
            default:
                return ((Number) ((OrderedComparison) this.config).invoke(a, b)).intValue();
        }
    }
}
