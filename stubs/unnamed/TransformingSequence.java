// Stands in for kotlin.sequences.FlatteningSequence: each element mapped by the transformer, then the
// elements of each result's iterator in turn.
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class TransformingSequence implements LazySequence {
    final Sequence sequence;
    final Function1 transformer;
    final Function1 iteratorOf;

    public TransformingSequence(Sequence sequence, Function1 transformer, Function1 iteratorOf) {
        this.sequence = sequence;
        this.transformer = transformer;
        this.iteratorOf = iteratorOf;
    }

    @Override
    public Iterator iterator() {
        return new TransformingIterator(this);
    }
}
