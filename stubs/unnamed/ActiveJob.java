// Stands in for kotlinx's AbstractCoroutine under the app's renamed name: a job that is its own continuation and scope, started
// through the served CoroutineStart; execute is the hook a lazy start runs.
package unnamed;

public abstract class ActiveJob extends CancellableJob implements AnyContinuation, ContextScope {
    public final ExecutionContext context;

    public ActiveJob(kotlin.coroutines.CoroutineContext parentContext, boolean active) {
        super(active);
        initParentJob((kotlinx.coroutines.Job) parentContext.get(kotlinx.coroutines.Job.Key));
        this.context = CoroutineContext.of(parentContext.plus(this));
    }

    @Override
    public final ExecutionContext getCoroutineContext() {
        return context;
    }

    @Override
    public final ExecutionContext getContext() {
        return context;
    }

    /** Runs when a lazily started job starts. */
    public void execute() {
    }

    @Override
    protected final void onStart() {
        execute();
    }

    @Override
    public String nameString() {
        return getClass().getSimpleName();
    }

    @Override
    protected String cancellationExceptionMessage() {
        return nameString() + " was cancelled";
    }

    public void onCancelled(Throwable cause, boolean handled) {
    }

    public void onSuccess(Object value) {
    }

    @Override
    public final void onCompleted(Object state) {
        if (state instanceof kotlinx.coroutines.CompletedExceptionally) {
            kotlinx.coroutines.CompletedExceptionally failed = (kotlinx.coroutines.CompletedExceptionally) state;
            onCancelled(failed.cause, failed.getHandled());
        } else {
            onSuccess(state);
        }
    }

    @Override
    public final void resumeWith(Object result) {
        Throwable failure = result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
        Object state = makeCompletingState(failure == null ? result : new kotlinx.coroutines.CompletedExceptionally(failure, false));
        if (state == kotlinx.coroutines.JobSupportKt.COMPLETING_WAITING_CHILDREN) {
            return;
        }
        afterResume(state);
    }

    public final void completeWith(Object result) {
        resumeWith(result);
    }

    @Override
    public final void handleOnCompletionException$kotlinx_coroutines_core(Throwable exception) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }

    /**
     * Starts block with receiver as this job's body, the way start (DEFAULT, LAZY, ATOMIC, UNDISPATCHED) says. The app's own suspend
     * lambdas are created and resumed here; any other block goes through the served CoroutineStart, shown the app's types.
     */
    public final void start(CoroutineStart start, Object receiver, kotlin.jvm.functions.Function2 block) {
        // A SuspendEffect is run through its invoke (it creates no frame of its own).
        if (block instanceof SuspendLambda && !(block instanceof SuspendEffect) && start != CoroutineStart.LAZY) {
            ContinuationBase frame = (ContinuationBase) ((SuspendLambda) block).create(this, receiver);
            if (start == CoroutineStart.UNDISPATCHED) {
                frame.resumeRaw(kotlin.Unit.INSTANCE);
            } else {
                frame.resumeWith(kotlin.Unit.INSTANCE);
            }
            return;
        }
        kotlinx.coroutines.CoroutineStart.values()[start.ordinal()].invoke(CoroutineHelper.adapt(block), receiver, this);
    }
}
