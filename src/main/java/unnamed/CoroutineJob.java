/*
 * Base for a coroutine that is also its own job. It attaches to the parent job found in the given
 * context, and its own context is that context plus itself. resumeWith turns a failure into a
 * FailedCompletion, asks makeCompletingState to complete the job and then calls afterResume.
 * onCompleted passes the final state to the onCancelled or onSuccess hooks that subclasses
 * override. startCoroutine launches a block on this job in one of four start modes.
 */
package unnamed;

import kotlin.Unit;

public abstract class CoroutineJob extends CancellableJob implements ResumableCallback, ContextScope {
    /**
     * The incoming context plus this job, so code running in it sees this object as its job; it is
     * built once in the constructor.
     */
    public final ExecutionContext context;

    public CoroutineJob(ExecutionContext coroutineContext, boolean active) {
        super(active);
        // Links this job to the parent job taken from the incoming context, and does so before the
        // combined context is built.
        initParentJob((JobElement) coroutineContext.get(ContextKeys.JOB));
        this.context = coroutineContext.plus(this);
    }

    @Override
    public final String nameString() {
        // Cancellation message, for example "MyJob was cancelled" for a subclass named MyJob.
        return getClass().getSimpleName().concat(" was cancelled");
    }

    @Override
    public final ExecutionContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public final void onException(AppRuntimeException exception) {
        // Passes exceptions to the context's exception handling instead of throwing them here.
        CommonUtilsKt.handleCoroutineException(this.context, exception);
    }

    @Override
    public final void resumeWith(Object obj) {
        // A non-null exception from the result marks a failure, which is wrapped as a
        // FailedCompletion with the flag false.
        Throwable exception = ResultBox.exceptionOrNull(obj);
        Object makeCompletingState = makeCompletingState(exception == null ? obj : new FailedCompletion(exception, false));
        // COMPLETING_RETRY means completion was not finished by this call, so afterResume must not
        // run.
        if (makeCompletingState == CoroutineSentinels.COMPLETING_RETRY) {
            return;
        }
        afterResume(makeCompletingState);
    }

    @Override
    public final void onCompleted(Object obj) {
        if (obj instanceof FailedCompletion) {
            FailedCompletion completedExceptionally = (FailedCompletion) obj;
            // The handled flag is read through the atomic updater; the value 1 means the exception
            // was already handled.
            onCancelled(completedExceptionally.cause, FailedCompletion.HANDLED_UPDATER.get(completedExceptionally) == 1);
        } else {
            onSuccess(obj);
        }
    }

    /**
     * Empty hook; subclasses override it to react to a failed completion.
     */
    public void onCancelled(Throwable cause, boolean handled) {
    }

    /**
     * Empty hook; subclasses override it to receive a successful result.
     */
    public void onSuccess(Object obj) {
    }

    /**
     * Branches on the start mode's ordinal: 0 creates the block and dispatches it cancellably, 1
     * does nothing, 2 creates, intercepts and resumes it, and 3 runs it at once on the calling
     * thread; any other ordinal signals an unmatched branch.
     */
    public final void startCoroutine(StartMode coroutineStart, CoroutineJob job, Lambda2 function2) {
        Object createCoroutineUnintercepted;
        try {
            int ordinal = coroutineStart.ordinal();
            Unit unit = UnitValue.INSTANCE;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            LinesKt.noWhenBranchMatchedException();
                            return;
                        }
                        try {
                            ExecutionContext coroutineContext = this.context;
                            // Installs this context's thread state for the call, and the finally
                            // below restores the previous state even if the block throws.
                            Object updateThreadContext = MediaUtils.updateThreadContext(coroutineContext, null);
                            try {
                                // A block that is not a SuspendLambdaBase is wrapped with
                                // createCoroutine; a SuspendLambdaBase is invoked directly after
                                // an arity check.
                                if (!(function2 instanceof SuspendLambdaBase)) {
                                    createCoroutineUnintercepted = CoroutineHelper.createCoroutine(function2, job, this);
                                } else {
                                    BlendModes.checkFunctionArity(2, function2);
                                    createCoroutineUnintercepted = function2.invoke(job, this);
                                }
                            } finally {
                                MediaUtils.restoreThreadContext(coroutineContext, updateThreadContext);
                            }
                        } catch (Throwable error) {
                            Throwable cause;
                            // A WrappedException3 is unwrapped so that the job fails with the
                            // underlying cause.
                            if (error instanceof WrappedException3) {
                                cause = ((WrappedException3) error).cause;
                            } else {
                                cause = error;
                            }
                            resumeWith(ResultUtils.createFailure(cause));
                            return;
                        }
                        // If the block finished without suspending, its value completes the job
                        // now; if it suspended, this job is resumed later.
                        if (createCoroutineUnintercepted != SuspendState.COROUTINE_SUSPENDED) {
                            resumeWith(createCoroutineUnintercepted);
                            return;
                        }
                        return;
                    }
                    function2.getClass();
                    CoroutineHelper.intercepted(CoroutineHelper.createCoroutineUnintercepted(job, this, function2)).resumeWith(unit);
                    return;
                }
                return;
            }
            try {
                DispatchUtils.resumeCancellableWith(CoroutineHelper.intercepted(CoroutineHelper.createCoroutineUnintercepted(job, this, function2)), unit);
            } catch (Throwable error) {
                Throwable cause = error;
                if (cause instanceof WrappedException3) {
                    cause = ((WrappedException3) cause).cause;
                }
                // A failure during dispatch first completes the job with that cause and is then
                // rethrown to the caller.
                resumeWith(ResultUtils.createFailure(cause));
                throw cause;
            }
        } catch (Throwable thrown) {
            // Rethrows any throwable unchanged, including checked ones, without wrapping it.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final ExecutionContext getContext() {
        return this.context;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable pass without a throws declaration; the
        // method never returns normally.
        throw (T) thrown;
    }
}
