// Stands in for Kotlin's kotlin.sequences.EmptySequence under the app's renamed name EmptyIterable.
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import kotlin.sequences.DropTakeSequence;

/**
 * The empty sequence: iterating it yields nothing, and drop and take return this same instance.
 */
public final class EmptyIterable implements LazyIterable, DropTakeSequence {
    public static final EmptyIterable INSTANCE = new EmptyIterable();

    private EmptyIterable() {
    }

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public EmptyIterable drop(int count) {
        return this;
    }

    @Override
    public EmptyIterable take(int count) {
        return this;
    }
}
