// Stands in for Guava's UnmodifiableListIterator: a list iterator whose add and set throw.
package unnamed;

import java.util.ListIterator;

public abstract class UnmodifiableListIterator<E> extends ReadOnlyIterator<E> implements ListIterator<E> {
    protected UnmodifiableListIterator() {
    }

    @Override
    public final void add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(E e) {
        throw new UnsupportedOperationException();
    }
}
