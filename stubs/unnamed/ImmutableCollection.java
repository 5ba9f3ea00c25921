// Stands in for Guava's ImmutableCollection: a collection that refuses every change; the app's copies call its
// members both by their names (asList, copyIntoArray, isPartialView, unmodifiableIterator) and by shortened ones
// (a, b, g, h_3), so each short name hands on to the long one and a subclass may override either.
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public abstract class ImmutableCollection<E> extends AbstractCollection<E> {
    protected ImmutableCollection() {
    }

    @Override
    public Iterator<E> iterator() {
        return h_3();
    }

    public ReadOnlyIterator<E> h_3() {
        return unmodifiableIterator();
    }

    /** The elements in order; a set that keeps no list of its own overrides this or h_3. */
    @SuppressWarnings("unchecked")
    public UnmodifiableListIterator<E> unmodifiableIterator() {
        return (UnmodifiableListIterator<E>) (UnmodifiableListIterator<?>) asList().listIterator(0);
    }

    /** The elements as an immutable list. */
    public uz2 asList() {
        return a();
    }

    public uz2 a() {
        return createAsList();
    }

    public uz2 createAsList() {
        return uz2.m(toArray());
    }

    /** Copies the elements into target from offset on and returns the offset after the last. */
    public int copyIntoArray(int offset, Object[] target) {
        for (E e : this) {
            target[offset++] = e;
        }
        return offset;
    }

    public int b(int offset, Object[] target) {
        return copyIntoArray(offset, target);
    }

    /** True for a view over arrays that another collection owns. */
    public boolean isPartialView() {
        return false;
    }

    public boolean g() {
        return isPartialView();
    }

    @Override
    public final boolean add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection<? extends E> c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection<?> c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection<?> c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
