/*
 * Filters danmaku items by whether a key derived from each item's data is in a synchronized,
 * insertion-ordered set. Subclasses supply the key, and invert flips the result.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class UniqueKeyFilter<T> extends PingPolicy {
    public final boolean invert;
    public final Set seenKeys;
    public final boolean enabled;

    public UniqueKeyFilter(int level, boolean invert) {
        super(level);
        this.invert = invert;
        // The synchronized wrapper makes single add and contains calls thread-safe, but iterating
        // the set still needs external locking on it.
        this.seenKeys = Collections.synchronizedSet(new LinkedHashSet());
        this.enabled = true;
    }

    public abstract Object keyOf(DanmakuItemData details);

    @Override
    public boolean matches(DanmakuItem record, TimelineController2 info, DanmakuState chain) {
        DanmakuItemData details;

        record.getClass();
        chain.getClass();
        if (this.enabled) {
            details = record.data;
            boolean contains = this.seenKeys.contains(keyOf(details));
            // Example: a present key gives false when inverted and true otherwise; an absent key
            // gives the reverse.
            if (this.invert) {
                if (!contains) {
                    return true;
                } else {
                    return false;
                }
            }
            return contains;
        } else {
            return false;
        }
    }

    public UniqueKeyFilter(int level, boolean invert, int mask, DefaultConstructorMarker marker) {
        // Bit 2 in mask means invert was not supplied, so it defaults to false.
        this(level, (mask & 2) != 0 ? false : invert);
    }
}
