// Stands in for kotlin.collections.ReversedListReadOnly (asReversed): a read-only view of a list from its end.
package unnamed;

import java.util.AbstractList;
import java.util.List;

public final class ReversedListView extends AbstractList {
    private final List delegate;

    public ReversedListView(List delegate) {
        this.delegate = delegate;
    }

    /** Walks the list from its end (ReversedListReadOnly's listIterator: previous steps of the delegate's). */
    @Override
    public java.util.Iterator iterator() {
        return new ReversedListIterator(delegate.listIterator(delegate.size()));
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public Object get(int index) {
        int lastIndex = delegate.size() - 1;
        if (index < 0 || index > lastIndex) {
            throw new IndexOutOfBoundsException("Element index " + index + " must be in range [0.." + lastIndex + "].");
        }
        return delegate.get(lastIndex - index);
    }
}
