package unnamed;

public final class CancelableSlot {
    public long generation;
    public PendingTask pending;
    public boolean active;

    public final void cancel() {
        // advance the generation and drop any pending task
        this.generation++;
        Cancellable task = this.pending;
        if (task != null) {
            // The pending task is cleared afterwards, so repeated cancels only bump the
            // generation.
            task.cancel(null);
        }
        this.pending = null;
    }
}
