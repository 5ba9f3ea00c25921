// Stands in for the iterator of kotlin.sequences.FlatteningSequence: see TransformingSequence.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class TransformingIterator implements Iterator {
    private final TransformingSequence owner;
    private final Iterator source;
    private Iterator current;

    public TransformingIterator(TransformingSequence owner) {
        this.owner = owner;
        this.source = owner.sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        while (current == null || !current.hasNext()) {
            if (!source.hasNext()) {
                return false;
            }
            current = (Iterator) owner.iteratorOf.invoke(owner.transformer.invoke(source.next()));
        }
        return true;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return current.next();
    }
}
