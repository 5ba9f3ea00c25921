/*
 * Suspension state for StreamSelector.resolveAll. resumeWith stores the result, sets the sign bit
 * of state, and calls resolveAll again with two nulls and this continuation.
 */
package unnamed;

import java.util.Iterator;

public final class SequenceContinuation extends ChainedContinuation2 {

    public Item owner;

    public SuspendFunction2 source;

    public ErrorDetails current;

    public Iterator iterator;

    public Object result;

    public int state;

    public SequenceContinuation(ResumableCallback completion) {
        super(completion);
    }

    @Override
    public final Object resumeWith(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return StreamSelector.resolveAll(null, null, this);
    }
}
