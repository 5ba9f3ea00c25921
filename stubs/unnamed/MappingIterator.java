// Stands in for the iterator of Kotlin's kotlin.sequences.TransformingSequence under the app's renamed name
// MappingIterator: each element of the source goes through transform.
package unnamed;

import java.util.Iterator;

public final class MappingIterator implements Iterator {
    private final Iterator iterator;
    private final Callback transform;

    public MappingIterator(Iterator iterator, Callback transform) {
        this.iterator = iterator;
        this.transform = transform;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return transform.invoke(iterator.next());
    }
}
