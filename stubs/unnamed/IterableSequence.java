// Stands in for the sequence that kotlin.collections.asSequence wraps around an Iterable.
package unnamed;

import java.util.Iterator;

public final class IterableSequence implements fm {
    private final Iterable source;

    public IterableSequence(Iterable source) {
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        return source.iterator();
    }
}
