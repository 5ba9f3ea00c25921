// Stands in for Kotlin's ConstrainedOnceSequence (Sequence.constrainOnce) under the name SingleUseSequence: a sequence that can be iterated only once.
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class SingleUseSequence implements Sequence {
    private final Sequence once;

    public SingleUseSequence(Sequence sequence) {
        this.once = SequencesKt.constrainOnce(sequence);
    }

    @Override
    public Iterator iterator() {
        return once.iterator();
    }
}
