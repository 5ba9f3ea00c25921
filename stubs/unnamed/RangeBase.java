// Stands in for Media3's BaseMediaChunkIterator: a chunk iterator over the indices fromIndex..toIndex, starting before the first.
package unnamed;

import java.util.NoSuchElementException;

public abstract class RangeBase implements ChunkIterator {
    public final long fromIndex;
    public final long toIndex;
    public long currentIndex;

    protected RangeBase(long fromIndex, long toIndex) {
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
        this.currentIndex = fromIndex - 1;
    }

    @Override
    public boolean isEnded() {
        return currentIndex > toIndex;
    }

    @Override
    public boolean next() {
        currentIndex++;
        return !isEnded();
    }

    /** Fails unless the iterator is on a chunk. */
    protected final void checkInBounds() {
        if (currentIndex < fromIndex || currentIndex > toIndex) {
            throw new NoSuchElementException();
        }
    }
}
