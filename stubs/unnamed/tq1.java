// Stands in for kotlin.sequences.TransformingSequence under an obfuscated name: each element mapped by the
// transformer; kind 2 drops the null results (mapNotNull).
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class tq1 implements LazySequence {
    private final Sequence sequence;
    private final Function1 transformer;
    private final int kind;

    public tq1(Sequence sequence, Function1 transformer, int kind) {
        this.sequence = sequence;
        this.transformer = transformer;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        final Iterator source = sequence.iterator();
        return new uy6() {
            private boolean ready;
            private Object nextItem;

            @Override
            public boolean hasNext() {
                // The transformer runs here in hasNext, ahead of next, whereas Kotlin's
                // TransformingSequence calls it only inside next.
                while (!ready && source.hasNext()) {
                    nextItem = transformer.invoke(source.next());
                    ready = kind != 2 || nextItem != null;
                }
                return ready;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                ready = false;
                return nextItem;
            }
        };
    }
}
