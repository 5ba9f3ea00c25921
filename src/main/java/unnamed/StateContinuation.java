/*
 * Resume frame for the static Fetcher.fetch. state keeps a CoroutineScope3 across suspensions, and
 * invokeSuspend stores the result and re-enters fetch with this frame.
 */
package unnamed;

public final class StateContinuation extends ChainedContinuation2 {
    public CoroutineScope3 state;
    public Object result;
    public int label;


    public StateContinuation(ResumableCallback completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags this continuation as resumed
        this.label |= 0x80000000;
        return Fetcher.fetch(null, this);
    }
}
