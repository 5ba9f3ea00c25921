// Stands in for Kotlin's FilteringSequence under the name FilterFlow: the elements of source for which predicate gives
// sendWhen (filter with true, filterNot with false).
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class FilterFlow implements LazyIterable {
    public final Sequence source;
    public final boolean sendWhen;
    public final Function1 predicate;

    public FilterFlow(Sequence source, boolean sendWhen, Function1 predicate) {
        this.source = source;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        return (sendWhen ? SequencesKt.filter(source, predicate) : SequencesKt.filterNot(source, predicate)).iterator();
    }
}
