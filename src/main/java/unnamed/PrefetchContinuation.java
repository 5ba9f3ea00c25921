/*
 * Resumption frame for ByteBuffer2.prefetch. Its fields keep the step, source, cache map, key and
 * index across suspensions. resume stores the resumed value, sets the sign bit of state to mark
 * the frame as resumed, and re-enters prefetch with this frame.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class PrefetchContinuation extends ChainedContinuation2 {

    public PrefetchStep step;
    public ByteBuffer2 source;
    public LinkedHashMap cache;

    public String key;

    public int index;
    public Object result;

    public int state;
    public final ByteBuffer2 owner;

    public PrefetchContinuation(ByteBuffer2 buffer2, SuspendFunction continuation) {
        super(continuation);
        this.owner = buffer2;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Whatever prefetch returns, a suspension marker or a final result, is passed straight
        // back.
        return ByteBuffer2.prefetch(this.owner, null, this);
    }
}
