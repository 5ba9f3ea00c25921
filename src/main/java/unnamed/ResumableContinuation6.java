/*
 * Keeps the resume state of a suspended TimedTasks.run call. Resuming saves the result, sets the
 * label's sign bit and calls run again with this continuation.
 */
package unnamed;

public final class ResumableContinuation6 extends ChainedContinuation2 {
    public Callback delegateSpec;
    public CoroutineScope3 stateMachine;
    public Object result;
    public int label;

    public ResumableContinuation6(ResumableCallback<Object> resumableCallback) {
        super(resumableCallback);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TimedTasks.run(null, 0L, null, this);
    }
}
