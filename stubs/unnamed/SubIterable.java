// Stands in for Kotlin's kotlin.sequences.SubSequence (the elements of source from startIndex until endIndex) under the
// app's renamed name SubIterable.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.sequences.DropTakeSequence;

/**
 * A lazy view of source's elements from startIndex up to but not including endIndex; its iterator
 * skips the leading elements on first use, and drop and take narrow the bounds instead of wrapping
 * again.
 */
public final class SubIterable implements LazyIterable, DropTakeSequence {
    public final LazyIterable source;
    public final int startIndex;
    public final int endIndex;

    public SubIterable(LazyIterable source, int startIndex, int endIndex) {
        if (startIndex < 0) {
            throw new IllegalArgumentException("startIndex should be non-negative, but is " + startIndex);
        }
        if (endIndex < 0) {
            throw new IllegalArgumentException("endIndex should be non-negative, but is " + endIndex);
        }
        if (endIndex < startIndex) {
            throw new IllegalArgumentException("endIndex should be not less than startIndex, but was " + endIndex + " < " + startIndex);
        }
        this.source = source;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public LazyIterable drop(int count) {
        return count >= endIndex - startIndex ? EmptyIterable.INSTANCE : new SubIterable(source, startIndex + count, endIndex);
    }

    @Override
    public LazyIterable take(int count) {
        return count >= endIndex - startIndex ? this : new SubIterable(source, startIndex, startIndex + count);
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            private final Iterator iterator = source.iterator();
            private int position;

            private void skipToStart() {
                while (position < startIndex && iterator.hasNext()) {
                    iterator.next();
                    position++;
                }
            }

            @Override
            public boolean hasNext() {
                skipToStart();
                return position < endIndex && iterator.hasNext();
            }

            @Override
            public Object next() {
                skipToStart();
                if (position >= endIndex) {
                    throw new NoSuchElementException();
                }
                position++;
                return iterator.next();
            }
        };
    }
}
