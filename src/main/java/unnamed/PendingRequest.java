/*
 * A request that may be registered with a RequestQueue and then cancelled. onCompleted is an empty
 * hook that subclasses may override.
 */
package unnamed;

public abstract class PendingRequest {
    public RequestQueue dispatcher;
    public boolean isCanceled;

    public void onCompleted(boolean success) {
    }

    public final void cancel() {
        RequestQueue requestQueue = this.dispatcher;
        // Without a dispatcher nothing changes, and an error is logged instead.
        if (requestQueue != null) {
            // Removal is skipped once cancelled, so a second cancel does not remove again but
            // still runs the current-request check.
            if (!this.isCanceled) {
                requestQueue.remove(this, null);
            }
            QueueState queueState = (QueueState) requestQueue.state;
            SourceOption sourceOption = (SourceOption) requestQueue.option;
            queueState.getClass();
            // Only when this is the state's current request at priority -1 is a callback resolved.
            // Then the current fields reset to null and 0, and the status returns to INITIAL.
            if (equals(queueState.currentRequest) && -1 == queueState.currentPriority) {
                QueuedCallback queuedCallback = queueState.pendingCallback;
                if (queuedCallback == null) {
                    queuedCallback = queueState.resolveCallback(-1);
                }
                queueState.pendingCallback = null;
                queueState.currentPriority = 0;
                queueState.currentRequest = null;
                // With neither a pending nor a resolved callback, the fallback runnable runs in
                // place of handleCancel.
                if (queuedCallback == null) {
                    ((RunnableHolder) sourceOption.fallback).runnable.run();
                } else {
                    queuedCallback.handleCancel();
                }
                StateCell status = queueState.status;
                status.getClass();
                status.updateState(null, InputStatus.INITIAL);
            }
            this.isCanceled = true;
            return;
        }
        Logger2.error("This input is not added to any dispatcher.");
    }
}
