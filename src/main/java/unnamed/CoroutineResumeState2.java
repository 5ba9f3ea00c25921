/*
 * Resume frame for ComposeHelpers4.awaitStarted: it stores the result, sets the sign bit of flags
 * and calls awaitStarted again with a null first argument and itself.
 */
package unnamed;

public final class CoroutineResumeState2 extends ChainedContinuation2 {
    public Payload state;
    public Holder collector;
    public Object result;
    public int flags;

    public CoroutineResumeState2(ResumableCallback continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return ComposeHelpers4.awaitStarted(null, this);
    }
}
