package unnamed;

import java.util.Comparator;

/**
 * Comparators chosen by kind (partial: the kinds written are those whose callers are in). Kind 0:
 * continue-watching candidates, pairs of an item and its last-played time in ms (or null), the most
 * recently played first and those without a time last. Kinds 17 and 18: the source picker's options
 * and server groups (AppUtils2.kt's sourceComparator and buildPlaybackSelection).
 */
public class EntryComparator implements Comparator<Object> {
    public final int kind;

    public EntryComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (this.kind) {
            case 0: {
                Long first = (Long) ((Pair2) a).second;
                Long second = (Long) ((Pair2) b).second;
                if (first == null) {
                    return second == null ? 0 : 1;
                }
                if (second == null) {
                    return -1;
                }
                return Long.compare(second, first);
            }
            case 17:
                // Kind 17: a source picker's play options (DetailSourceVersion), the preferred one first.
                return Boolean.compare(((DetailSourceVersion) b).current, ((DetailSourceVersion) a).current);
            case 18: {
                // Kind 18: the source picker's server groups, those with options before those still
                // loading with none.
                boolean first = ((ServerSourceGroup) a).options.isEmpty();
                boolean second = ((ServerSourceGroup) b).options.isEmpty();
                return Boolean.compare(first, second);
            }
            default:
                throw new IllegalStateException("EntryComparator kind " + this.kind);
        }
    }
}
