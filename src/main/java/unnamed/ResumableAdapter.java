/*
 * Adapts a ResultSink for a Mutex waiter and forwards exceptional resumes, completion, events and
 * plain resume straight to the sink. The two Unit-based resume paths also clear the mutex's owner
 * through the Mutex.OWNER updater and hand the sink a lambda built from the mutex and this
 * adapter. getContext exposes the sink's context.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.Unit;

public final class ResumableAdapter implements ResumableContinuation, ParameterizedEventListener {
    public final Mutex mutex;
    public final ResultSink sink;

    public ResumableAdapter(Mutex mutex, ResultSink sink) {
        this.mutex = mutex;
        this.sink = sink;
    }

    @Override
    public boolean tryResumeWithException(Throwable throwable) {
        return this.sink.tryResumeWithException(throwable);
    }

    @Override
    public void completeResume(Object o) {
        this.sink.completeResume(o);
    }

    @Override
    public void onEvent(QueueSegment segment, int i) {
        this.sink.onEvent(segment, i);
    }

    @Override
    public void resume(Object o) {
        this.sink.resume(o);
    }

    /**
     * Clears the owner only when the sink returns a token; a null token leaves the owner unchanged
     * and is returned as it is.
     */
    @Override
    public ResumeToken tryResume(Object obj, CancelHandler handler) {
        Unit unit = (Unit) obj;
        ComposableLambdaImpl3 mx = new ComposableLambdaImpl3(13, this.mutex, this);
        ResumeToken token = this.sink.tryResumeWithHandler(unit, mx);
        if (token != null) {
            Mutex.OWNER.set(this.mutex, null);
        }
        return token;
    }

    @Override
    public ExecutionContext getContext() {
        return this.sink.context;
    }

    /**
     * Unlike tryResume, this clears the owner before resuming, and it resumes in the sink's own
     * resumeMode.
     */
    @Override
    public void resumeCancellable(Object obj, CancelHandler handler) {
        Unit unit = (Unit) obj;
        AtomicReferenceFieldUpdater owner = Mutex.OWNER;
        owner.set(this.mutex, null);
        ContinuationLambda kk = new ContinuationLambda(7, this.mutex, this);
        ResultSink s = this.sink;

        ComposableLambdaImpl3 mx = new ComposableLambdaImpl3(4, kk);

        s.resumeImpl(s.resumeMode, mx, unit);
    }
}
