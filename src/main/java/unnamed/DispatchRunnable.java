/*
 * Runnable that forwards to a TaskWorker on each run: kind 0 calls runScheduled, and any other
 * kind calls runDeferred.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final TaskWorker target;

    public DispatchRunnable(TaskWorker taskWorker, int i) {
        this.kind = i;
        this.target = taskWorker;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.target.runScheduled();
                break;
            default:
                this.target.runDeferred();
                break;
        }
    }
}
