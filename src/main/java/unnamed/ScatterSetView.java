/*
 * Presents a q84 scatter set as a java.util.Set: reads go through set and writes through
 * mutableSet, which the constructor points at the same object. addAll and removeAll work on the
 * set's internal arrays directly, and both report whether the size field g changed.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class ScatterSetView
implements ScatterCollection,
Set,
Enumerable {
    public final q84 set;
    public final q84 mutableSet;

    public ScatterSetView(q84 scatterSet) {
        scatterSet.getClass();
        this.set = scatterSet;
        this.mutableSet = scatterSet;
    }

    @Override
    public final boolean add(Object object) {
        return this.mutableSet.a(object);
    }

    @Override
    public final boolean addAll(Collection collection) {
        collection.getClass();
        Iterable iterable = (Iterable)collection;
        q84 target = this.mutableSet;
        target.getClass();
        int previousSize = target.g;
        // For each element, target.d gives its slot; the element is stored there and chained after
        // the slot previously held in target.d.
        for (Object e : iterable) {
            int n = target.d(e);
            target.b[n] = e;
            long[] links = target.c;
            int last = target.d;
            // The new slot keeps the previous last slot in its low 31 bits; the previous slot,
            // unless it is the Integer.MAX_VALUE marker for none, gets the new slot in bits 31 to
            // 61 with its other bits kept.
            links[n] = last & 0x7FFFFFFFL | 0x3FFFFFFF80000000L;
            if (last != Integer.MAX_VALUE) {
                links[last] = (n & 0x7FFFFFFFL) << 31 | links[last] & 0xC00000007FFFFFFFL;
            }
            target.d = n;
            // target.e is set only while it still holds the Integer.MAX_VALUE marker, so it keeps
            // the first slot chained.
            if (target.e == Integer.MAX_VALUE) {
                target.e = n;
            }
        }
        // True only when g moved, so elements that leave the size unchanged give false.
        return previousSize != target.g;
    }

    @Override
    public final void clear() {
        this.mutableSet.b();
    }

    @Override
    public final boolean contains(Object object) {
        return this.set.c(object);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        collection.getClass();
        for (Object element : collection) {
            if (!this.set.c(element)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Equal only to another ScatterSetView with an equal backing set; other Set
        // implementations never compare equal here.
        if (object != null && ScatterSetView.class == object.getClass()) {
            ScatterSetView other = (ScatterSetView)object;
            return StringUtils3.nullSafeEquals(this.set, other.set);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.set.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.set.g == 0;
    }

    @Override
    public final Iterator iterator() {
        return new ScatterSetIterator(this);
    }

    @Override
    public final boolean remove(Object object) {
        return this.mutableSet.g(object);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        collection.getClass();
        Iterable iterable = (Iterable)collection;
        q84 target = this.mutableSet;
        target.getClass();
        int previousSize = target.g;
        Iterator iterator = iterable.iterator();
        // Probes the open-addressing table group by group and removes each element found.
        outer: while (true) {
            boolean hasNext = iterator.hasNext();
            // probeOffset restarts at 0 for each element, so each search begins at the element's
            // home index.
            int probeOffset = 0;
            if (!hasNext) {
                break;
            }
            Object element = iterator.next();
            int hash = (element != null ? element.hashCode() : 0) * -862048943;
            int spread = hash ^ hash << 16;
            // The low 7 bits of the spread hash are searched for in the metadata, and the higher
            // bits pick the starting index within mask.
            int hashLow = spread & 0x7F;
            int mask = target.f;
            int probeIndex = spread >>> 7 & mask;
            while (true) {
                long[] metadata = target.a;
                int word = probeIndex >> 3;
                int shift = (probeIndex & 7) << 3;
                long low = metadata[word] >>> shift;
                // A group is eight metadata bytes starting at probeIndex, read across two longs;
                // when shift is 0, -(long)shift >> 63 is 0 and the second long is masked out.
                long group = metadata[word + 1] << 64 - shift & -(long)shift >> 63 | low;
                long matchBits = hashLow * 72340172838076673L ^ group;
                long matches = ~matchBits & matchBits - 72340172838076673L & 0x8080808080808080L;
                while (true) {
                    int index;
                    if (matches != 0L) {
                        index = (Long.numberOfTrailingZeros(matches) >> 3) + probeIndex & mask;
                        if (!StringUtils3.nullSafeEquals(target.b[index], element)) {
                            // A candidate whose stored element differs is dropped by clearing its
                            // lowest set bit, and the next candidate is tried.
                            matches &= matches - 1L;
                            continue;
                        }
                    } else {
                        // With no candidates left, this group test decides between moving on, with
                        // offsets growing by 8 each round (8, 16, 24), and giving up with index
                        // -1.
                        if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                            probeOffset += 8;
                            probeIndex = probeIndex + probeOffset & mask;
                            break;
                        }
                        index = -1;
                    }
                    // Only a found element is removed through h; either way the outer loop moves
                    // to the next element.
                    if (index >= 0) {
                        target.h(index);
                    }
                    continue outer;
                }
            }
        }
        return previousSize != target.g;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        return this.mutableSet.i(collection);
    }

    @Override
    public final int size() {
        return this.set.g;
    }

    @Override
    public final Object[] toArray(Object[] arrobject) {
        arrobject.getClass();
        return StringUtils3.toTypedArray(this, (Object[])arrobject);
    }

    @Override
    public final String toString() {
        return this.set.toString();
    }

    @Override
    public final Object[] toArray() {
        return StringUtils3.toObjectArray(this);
    }
}
