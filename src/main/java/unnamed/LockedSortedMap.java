/*
 * SortedMap view over a delegate SortedMap that carries a shared BackingMultimap named lock.
 * Ordering queries such as comparator, firstKey and lastKey go straight to the delegate. headMap,
 * subMap and tailMap wrap the delegate's range views in new instances that keep the same lock, so
 * nested views stay tied to one multimap. keySet builds a sorted key view on first use and reuses
 * it afterwards.
 */
package unnamed;

import java.util.Comparator;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

public class LockedSortedMap extends BackedAsMap implements SortedMap {
    /**
     * Null until the first keySet call, then reused.
     */
    public SortedSet sortedKeySet;
    public final BackingMultimap lock;

    public SortedSet createKeySet() {
        // The key view is built over the delegate map and the same lock, so it reflects the
        // delegate's contents.
        return new SortedKeyView(lock, getDelegateMap());
    }

    public SortedSet getCachedKeySet() {
        SortedSet sks = sortedKeySet;
        return sks != null ? sks
                : (sortedKeySet = createKeySet());
    }

    public LockedSortedMap(BackingMultimap lock, SortedMap delegate) {
        super(lock, delegate);
        this.lock = lock;
    }

    @Override
    public final Comparator comparator() {
        return getDelegateMap().comparator();
    }

    public SortedMap getDelegateMap() {
        return (SortedMap) backingMap;
    }

    @Override
    public final Object firstKey() {
        return getDelegateMap().firstKey();
    }

    @Override
    public SortedMap headMap(Object toKey) {
        // The delegate's range views are backed by it, so changes made through the returned map
        // reach the delegate.
        return new LockedSortedMap(lock, getDelegateMap().headMap(toKey));
    }

    @Override
    public Set keySet() {
        return getCachedKeySet();
    }

    @Override
    public final Object lastKey() {
        return getDelegateMap().lastKey();
    }

    @Override
    public SortedMap subMap(Object fromKey, Object toKey) {
        return new LockedSortedMap(lock, getDelegateMap().subMap(fromKey,
                toKey));
    }

    @Override
    public SortedMap tailMap(Object fromKey) {
        return new LockedSortedMap(lock, getDelegateMap().tailMap(fromKey));
    }

}
