// Stands in for Kotlin's EmptySequence under the name EmptyFlow.
package unnamed;

import java.util.Collections;
import java.util.Iterator;

public final class EmptyFlow implements LazyIterable {
    public static final EmptyFlow INSTANCE = new EmptyFlow();

    private EmptyFlow() {
    }

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }
}
