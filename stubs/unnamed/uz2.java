// Stands in for Guava's ImmutableList under its obfuscated name uz2 (j and k make builders, m copies, r sorts a
// copy, l is the empty iterator); ClockHolder, ImmutableList, FrozenList and its other names subclass it, and wg5
// is the array-backed list that the factories make.
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class uz2 extends ImmutableCollection<Object> implements List<Object>, RandomAccess {
    public static final ListType<Object> l = new ListType<>(Collections.emptyList(), 0);

    protected uz2() {
    }

    public static qz2 j() {
        return new qz2(4);
    }

    public static qz2 k(int expectedSize) {
        return new qz2(expectedSize);
    }

    /** An immutable copy of elements; a null element throws NullPointerException. */
    public static wg5 m(Object[] elements) {
        Object[] copy = elements.clone();
        for (Object e : copy) {
            if (e == null) {
                throw new NullPointerException("at index " + Arrays.asList(copy).indexOf(null));
            }
        }
        return new wg5(copy, copy.length);
    }

    /**
     * Only a wg5 comes back as is; any other uz2 list is copied, unlike Guava's copyOf, which
     * returns an immutable list that is not a partial view without copying it.
     */
    public static wg5 m(Collection elements) {
        if (elements instanceof wg5) {
            return (wg5) elements;
        }
        return m(elements.toArray());
    }

    public static wg5 m(Iterable elements) {
        if (elements instanceof Collection) {
            return m((Collection) elements);
        }
        qz2 builder = new qz2(4);
        builder.c(elements);
        return builder.f();
    }

    /** An immutable copy of elements sorted by comparator; equal elements keep their order. */
    public static wg5 r(Comparator comparator, Iterable elements) {
        Object[] array = m(elements).toArray();
        Arrays.sort(array, comparator);
        return new wg5(array, array.length);
    }

    @Override
    public abstract Object get(int index);

    @Override
    public abstract int size();

    @Override
    public final uz2 asList() {
        return this;
    }

    @Override
    public uz2 a() {
        return this;
    }

    @Override
    public final ListType<Object> unmodifiableIterator() {
        return listIterator(0);
    }

    @Override
    public final Iterator<Object> iterator() {
        return listIterator(0);
    }

    @Override
    public final ListType<Object> listIterator() {
        return listIterator(0);
    }

    @Override
    public ListType<Object> listIterator(int index) {
        return new ListType<>(this, index);
    }

    @Override
    public int copyIntoArray(int offset, Object[] target) {
        int size = size();
        for (int i = 0; i < size; i++) {
            target[offset + i] = get(i);
        }
        return offset + size;
    }

    @Override
    public boolean contains(Object o) {
        return indexOf(o) >= 0;
    }

    @Override
    public int indexOf(Object o) {
        if (o != null) {
            for (int i = 0, size = size(); i < size; i++) {
                if (o.equals(get(i))) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public int lastIndexOf(Object o) {
        if (o != null) {
            for (int i = size() - 1; i >= 0; i--) {
                if (o.equals(get(i))) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public uz2 subList(int fromIndex, int toIndex) {
        TextAppender.checkPositionIndexes(fromIndex, toIndex, size());
        // Unlike Guava's subList, which returns a view over the same elements, this stub copies
        // the range into a new wg5.
        Object[] part = new Object[toIndex - fromIndex];
        for (int i = fromIndex; i < toIndex; i++) {
            part[i - fromIndex] = get(i);
        }
        return new wg5(part, part.length);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof List)) {
            return false;
        }
        List<?> list = (List<?>) other;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        Iterator<?> it = list.iterator();
        for (int i = 0; i < size; i++) {
            if (!get(i).equals(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        for (int i = 0, size = size(); i < size; i++) {
            hash = 31 * hash + get(i).hashCode();
        }
        return hash;
    }

    @Override
    public final boolean addAll(int index, Collection<?> c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }
}
