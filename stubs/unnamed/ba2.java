// Another name of kotlin.sequences.FilteringSequence: see FilteringSequence.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * A subclass that passes all its arguments to FilteringSequence unchanged.
 */
public class ba2 extends FilteringSequence {
    public ba2(Sequence sequence, boolean sendWhen, Function1 predicate) {
        super(sequence, sendWhen, predicate);
    }
}
