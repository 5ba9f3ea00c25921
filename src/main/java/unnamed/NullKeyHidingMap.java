/*
 * Wraps another map so that a null key is hidden from lookups and counts: containsKey, get, size
 * and isEmpty treat a null-keyed entry as absent. entrySet and keySet are filtered views built by
 * CommonHelpers.filteredSet with KindFilter instances, and containsValue and hashCode work over
 * that entry view. Writes, values and toString go straight to the delegate, so a value stored
 * under null can still be put, removed and seen through values().
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NullKeyHidingMap implements Map {
    public final Map delegate;
    public NullKeyHidingMap(Map map) {
        this.delegate = map;
    }

    @Override
    public final void clear() { this.delegate.clear(); }
    @Override
    public final boolean containsKey(Object key) {
        // A null key reports false even when the delegate holds one.
        return key != null && this.delegate.containsKey(key);
    }
    @Override
    public final boolean containsValue(Object value) {
        Iterator iterator = this.entrySet().iterator();
        if (value == null) {
            while (iterator.hasNext()) {
                if (((Map.Entry) iterator.next()).getValue() == null) {
                    return true;
                }
            }
        } else {
            while (iterator.hasNext()) {
                if (value.equals(((Map.Entry) iterator.next()).getValue())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final Set entrySet() {
        return CommonHelpers.filteredSet(this.delegate.entrySet(), new KindFilter(0));
    }

    @Override
    public final boolean equals(Object obj) {
        return obj != null && Delay.B(obj, this);
    }
    
    @Override
    public final Object get(Object obj) {
        // Values are cast to List, so a non-list value under a present key throws
        // ClassCastException; a null key returns null without querying the delegate.
        return obj == null ? null : (List) this.delegate.get(obj);
    }

    @Override
    public final int hashCode() {
        return CommonHelpers.hashCodeOf(entrySet());
    }

    @Override
    public final boolean isEmpty() {
        // A delegate whose only entry has the null key counts as empty, which matches size()
        // returning 0 for it.
        return this.delegate.isEmpty() ||
            (this.delegate.size() == 1 && this.delegate.containsKey(null));
    }

    @Override
    public final Set keySet() {
        return CommonHelpers.filteredSet(this.delegate.keySet(), new KindFilter(1));
    }
    
    @Override
    public final Object put(Object k, Object v) {
        return this.delegate.put(k, v);
    }

    @Override
    public final void putAll(Map map) { this.delegate.putAll(map); }
    @Override
    public final Object remove(Object key) { return this.delegate.remove(key); }
    @Override
    public final int size() {
        // For example, delegate keys null, a and b give a size of 2.
        return this.delegate.size() - (this.delegate.containsKey(null) ? 1 : 0);
    }

    @Override
    public final String toString() { return this.delegate.toString(); }
    @Override
    public final Collection values() { return this.delegate.values(); }
}
