/*
 * Entry-set view over a multimap's map form. Size, emptiness and clearing go straight to getMap(),
 * membership checks the submap's entry set, and removing an entry drops its whole key from the
 * backing multimap and corrects the multimap's total count. Bulk removal and retention use the
 * superclass first and fall back to per-entry work when that throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class MapEntrySetView extends AbstractSetBase {
    public final MultimapAsMap map;

    public MapEntrySetView(MultimapAsMap map) {
        super();
        this.map = map;
    }

    public final Map getMap() {
        return map;
    }

    @Override
    public final void clear() {
        getMap().clear();
    }

    @Override
    public final boolean contains(Object obj) {
        Collection collection = (Set) map.submap.entrySet();
        collection.getClass();
        try {
            return collection.contains(obj);
        } catch (ClassCastException | NullPointerException e) {
            return false;
        }
    }

    @Override
    public final boolean isEmpty() {
        return getMap().isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new AsMapEntryIterator(map);
    }

    @Override
    public final boolean remove(Object obj) {
        // The contains check ensures obj is an entry present in the submap before the cast below.
        if (!contains(obj)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Objects.requireNonNull(entry);
        MapBackedMultimap multimap = map.multimap;
        Object key = entry.getKey();
        Map backing = multimap.map;
        backing.getClass();
        Object removed = null;
        try {
            removed = backing.remove(key);
        } catch (ClassCastException | NullPointerException e) {
        }
        Collection collection = (Collection) removed;
        if (collection != null) {
            int size = collection.size();
            // The removed value collection is emptied and its former size subtracted; for example,
            // a key holding 3 values lowers totalSize by 3.
            collection.clear();
            multimap.totalSize -= size;
        }
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        try {
            collection.getClass();
            return super.removeAll(collection);
        } catch (UnsupportedOperationException e) {
            Iterator it = collection.iterator();
            boolean z = false;
            while (it.hasNext()) {
                z |= remove(it.next());
            }
            return z;
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        try {
            collection.getClass();
            return super.retainAll(collection);
        } catch (UnsupportedOperationException e) {
            // The fallback gathers the keys of entries this view contains and retains exactly
            // those keys in the map, so retention works per key, not per value.
            int size = collection.size();
            HashSet hashSet = new HashSet<>(Delay.capacity(size));
            for (Object obj : collection) {
                if (contains(obj) && obj instanceof Map.Entry) {
                    hashSet.add(((Map.Entry) obj).getKey());
                }
            }
            return getMap().keySet().retainAll(hashSet);
        }
    }

    @Override
    public final int size() {
        return getMap().size();
    }
}
