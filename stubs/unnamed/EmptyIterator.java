// Stands in for the iterator of Kotlin's mapNotNull over a sequence under the app's renamed name EmptyIterator: it
// yields the non-null results of the transform for the elements of the source.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class EmptyIterator implements Iterator {
    private final Iterator iterator;
    private final Callback transform;
    private boolean ready;
    private Object nextItem;

    public EmptyIterator(IterableWrapper sequence) {
        this.iterator = sequence.source.iterator();
        this.transform = sequence.transform;
    }

    @Override
    public boolean hasNext() {
        while (!ready && iterator.hasNext()) {
            nextItem = transform.invoke(iterator.next());
            ready = nextItem != null;
        }
        return ready;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        ready = false;
        Object result = nextItem;
        nextItem = null;
        return result;
    }
}
