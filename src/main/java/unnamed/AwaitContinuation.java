/*
 * Wraps a resumable callback together with a job and derives the throwable that the job ended
 * with.
 */
package unnamed;

public final class AwaitContinuation extends ResultSink {
    public final CancellableJob job;

    public AwaitContinuation(ResumableCallback resumableCallback, CancellableJob videoJob) {
        super(1, resumableCallback);
        this.job = videoJob;
    }

    @Override
    public final String name() {
        return "AwaitContinuation";
    }

    @Override
    public final Throwable exceptionOf(CancellableJob parentJob) {
        CancellableJob videoJob = this.job;
        // Throws NullPointerException for a null job.
        videoJob.getClass();
        Object obj = CancellableJob.STATE.get(videoJob);
        if (obj instanceof CancelledState) {
            Throwable exception = ((CancelledState) obj).getException();
            if (exception != null) {
                return exception;
            }
        }
        return obj instanceof CompletedExceptionally ? ((CompletedExceptionally) obj).cause : parentJob.getCancellationException();
    }
}
