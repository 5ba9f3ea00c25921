/*
 * Runnable base that delivers a result to a suspended continuation. run swaps the delegate's
 * context element in through MediaUtils.updateContext and gets the state result from the subclass.
 * It then resumes the delegate with either a failure or a value, and restores the context
 * afterwards. Subclasses supply getCoroutineContext and getStateResult, and may override
 * unwrapResult, exceptionOf and onCancelled. A WrappedException3 has its inner cause reported to
 * the context's exception handler. Any other error is reported there wrapped as a
 * FatalCoroutineException.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.Result;

public abstract class ResumableTask extends ContinuationBase {
    /**
     * In modes 1 and 2, run checks the job before delivering a successful result; other modes
     * deliver it unchecked.
     */
    public int mode;

    public void onCancelled(final CancellationException cancellationException) {
    }

    public abstract ResumableCallback getCoroutineContext();

    abstract public Object getStateResult();

    /**
     * The default passes the state unchanged. run calls this only for results that are neither
     * failed nor cancelled.
     */
    public Object unwrapResult(Object stateResult) {
        return stateResult;
    }

    /**
     * Given the completed state result, returns its exceptional value or `null`.
     */
    public Throwable exceptionOf(Object stateResult) {
        FailedState failedState = stateResult instanceof FailedState ? (FailedState) stateResult : null;
        if (failedState == null) {
            return null;
        } else {
            return failedState.cause;
        }
    }

    public final void handleFatal(final Throwable th) {
        FatalCoroutineException exception = new FatalCoroutineException("Fatal exception in coroutines machinery for " + this + ". " + "Please read KDoc to 'handleFatalException' method and report this incident to maintainers", th);
        CommonUtilsKt.handleCoroutineException(getCoroutineContext().getContext(), exception);
    }

    @Override
    public final void run() {
        try {
            // Lets the catch clause below compile.
            if (false) {
                throw (WrappedException3) null;
            }
            ResumableCallback cont = this.getCoroutineContext();
            // getCoroutineContext must return a ResumeState. Anything else throws
            // ClassCastException, which the outer catch passes to handleFatal.
            ResumeState state = (ResumeState) cont;
            ChainedContinuation2 delegate = state.continuation;
            Object countOrElement = state.countOrElement;
            ExecutionContext context = delegate.getContext();
            Object oldValue = MediaUtils.updateContext(context, countOrElement);
            JobElement job = null;
            ThreadLocalCoroutine from;
            // NO_ELEMENTS means nothing was swapped in. A tracker is made only otherwise, and a
            // null tracker makes both restores below unconditional.
            if (oldValue != MediaUtils.NO_ELEMENTS) {
                from = ComposeHelpers4.trackUndispatched(delegate, context, oldValue);
            } else {
                from = null;
            }
            try {
                ExecutionContext context2 = delegate.getContext();
                Object result2 = this.getStateResult();
                Throwable exception = this.exceptionOf(result2);
                // The job is looked up only for a non-exceptional result in mode 1 or 2. In mode
                // 0, for example, job stays null and the result is delivered as it is.
                if (exception == null && (this.mode == 1 || this.mode == 2)) {
                    job = (JobElement) context2.get(ContextKeys.JOB);
                }
                // An inactive job takes priority over the result. onCancelled is told first, then
                // the delegate resumes with the job's cancellation exception.
                if (job != null && !job.isActive()) {
                    CancellationException cause = job.getCancellationException();
                    this.onCancelled(cause);
                    delegate.resumeWith(ResultFactory.failure(cause));
                } else if (exception != null) {
                    // The delegate receives a kotlin Result.Failure holding the cause, not the
                    // FailedState itself.
                    delegate.resumeWith(new Result.Failure(exception));
                } else {
                    result2 = this.unwrapResult(result2);
                    delegate.resumeWith(result2);
                }
            } catch (final Throwable f) {
                // The context is restored on the exceptional path as well as the normal one. When
                // a tracker exists, its tryRestoreContext decides whether this code restores it.
                if (from == null || from.tryRestoreContext()) {
                    MediaUtils.restoreContext(context, oldValue);
                }
                throw f;
            }
            if (from == null || from.tryRestoreContext()) {
                MediaUtils.restoreContext(context, oldValue);
            }
        } catch (WrappedException3 e) {
            CommonUtilsKt.handleCoroutineException(this.getCoroutineContext().getContext(), e.wrapped);
        } catch (Throwable e) {
            this.handleFatal(e);
        }
    }

    /**
     * Passes 0L and false to ContinuationBase and stores the mode that run checks.
     */
    public ResumableTask(final int i) {
        super(0L, false);
        this.mode = i;
    }
}
