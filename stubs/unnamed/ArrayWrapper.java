// Stands in for the sequence kotlin.collections.asSequence makes of an array.
package unnamed;

import java.util.Iterator;

public final class ArrayWrapper implements LazySequence {
    private final Object[] array;

    public ArrayWrapper(int kind, Object[] array) {
        this.array = array;
    }

    @Override
    public Iterator iterator() {
        return new IndexIterator(array);
    }
}
