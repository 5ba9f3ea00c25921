// Stands in for the iterators of kotlin.collections (AbstractList's iterator from an index, ArrayIterator).
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public class IndexIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    private final List list;
    private final Object[] array;
    private int index;

    /**
     * Takes any start index unchecked, unlike Kotlin's AbstractList.listIterator, which throws
     * outside 0..size.
     */
    public IndexIterator(int index, List list) {
        this.list = list;
        this.array = null;
        this.index = index;
    }

    public IndexIterator(Object[] array) {
        this.list = null;
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return index < (list != null ? list.size() : array.length);
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException(list != null ? null : String.valueOf(index));
        }
        return list != null ? list.get(index++) : array[index++];
    }
}
