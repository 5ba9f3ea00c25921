// Stands in for kotlin.sequences.EmptySequence (internal to the stdlib): the empty sequence.
package unnamed;

import java.util.Collections;
import java.util.Iterator;

public final class EmptyItemSequence implements LazySequence {
    public static final EmptyItemSequence INSTANCE = new EmptyItemSequence();

    private EmptyItemSequence() {
    }

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }
}
