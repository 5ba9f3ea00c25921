/*
 * Runs a suspend block as a job. The constructor creates the coroutine from the block, passing
 * this job for two of the arguments. execute starts the coroutine through its interceptor, and on
 * failure completes the job with that failure before rethrowing it.
 */
package unnamed;

import kotlin.Unit;

public final class CoroutineRunner2 extends ActiveJob {
    public final ResumableCallback scope;

    public CoroutineRunner2(CoroutineContext context, SuspendFunction2 block) {
        super(context, false);
        this.scope = CoroutineHelper.createCoroutine(this, this, block);
    }

    @Override
    public final void execute() {
        try {
            DispatchedResume.resumeCancellable(CoroutineHelper.intercepted(this.scope), Unit.INSTANCE);
        } catch (Throwable th) {
            Throwable cause = th;
            // A WrappedException3 is unwrapped so the job records and rethrows its inner cause.
            if (cause instanceof WrappedException3) {
                cause = ((WrappedException3) cause).cause;
            }
            completeWith(ResultUtils.createFailure(cause));
            throw sneakyThrow(cause);
        }
    }

    // Rethrows any throwable without declaring its checked type.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
