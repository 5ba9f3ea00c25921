// Stands in for the iterator of Kotlin's kotlin.sequences.FilteringSequence under the app's renamed name ChainIterator:
// it yields the elements of the source for which the predicate returns true.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ChainIterator implements Iterator {
    private final Iterator iterator;
    private final Callback predicate;
    private int state = -1;
    private Object nextItem;

    public ChainIterator(IterableWrapper sequence) {
        this.iterator = sequence.source.iterator();
        this.predicate = sequence.transform;
    }

    private void calcNext() {
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (Boolean.TRUE.equals(predicate.invoke(item))) {
                nextItem = item;
                state = 1;
                return;
            }
        }
        state = 0;
    }

    @Override
    public boolean hasNext() {
        if (state == -1) {
            calcNext();
        }
        return state == 1;
    }

    @Override
    public Object next() {
        if (state == -1) {
            calcNext();
        }
        if (state == 0) {
            throw new NoSuchElementException();
        }
        Object result = nextItem;
        nextItem = null;
        state = -1;
        return result;
    }
}
