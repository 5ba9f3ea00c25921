// Stands in for kotlin.sequences.EmptySequence (internal to the stdlib): the empty sequence.
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class EmptyItemSequence implements Sequence {
    public static final EmptyItemSequence INSTANCE = new EmptyItemSequence();

    private EmptyItemSequence() {
    }

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }
}
