// Stands in for kotlin's ContinuationImpl (and, as ResumableTask's base, kotlinx's scheduler Task) under the app's renamed name.
package unnamed;

public abstract class ContinuationBase extends kotlin.coroutines.jvm.internal.ContinuationImpl implements Runnable {
    public long submissionTime;
    public boolean blocking;

    public ContinuationBase(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    public ContinuationBase(long submissionTime, boolean blocking) {
        super(null);
        this.submissionTime = submissionTime;
        this.blocking = blocking;
    }

    @Override
    public void run() {
        throw new IllegalStateException(this + " is a continuation, not a task");
    }
}
