// Stands in for the iterator of kotlin.collections.ReversedListReadOnly (asReversed): each step is a step back of the
// delegate's list iterator, which starts at the list's end.
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

public final class ReversedListIterator implements Iterator {
    public final ListIterator delegate;

    public ReversedListIterator(ListIterator delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasPrevious();
    }

    @Override
    public Object next() {
        return delegate.previous();
    }
}
