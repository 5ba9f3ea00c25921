// Stands in for the iterators of Kotlin's kotlin.sequences.DropSequence and TakeSequence under the app's renamed name
// LimitedIterableIterator: the first constructor skips the first count elements, the second yields at most count.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LimitedIterableIterator implements Iterator {
    private final Iterator iterator;
    private final boolean take;
    private int left;

    /** Drops the first count elements of sequence.source. */
    public LimitedIterableIterator(LimitedIterable sequence) {
        this.iterator = sequence.source.iterator();
        this.left = sequence.count;
        this.take = false;
    }

    /** Yields at most count elements of sequence.source. */
    public LimitedIterableIterator(LimitedIterable sequence, byte unused) {
        this.iterator = sequence.source.iterator();
        this.left = sequence.count;
        this.take = true;
    }

    private void drop() {
        while (!take && left > 0 && iterator.hasNext()) {
            iterator.next();
            left--;
        }
    }

    @Override
    public boolean hasNext() {
        if (take) {
            return left > 0 && iterator.hasNext();
        }
        drop();
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        if (take) {
            if (left == 0) {
                throw new NoSuchElementException();
            }
            left--;
            return iterator.next();
        }
        drop();
        return iterator.next();
    }
}
