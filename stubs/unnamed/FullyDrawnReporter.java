// Stands in for androidx.activity's FullyDrawnReporter: whether the activity has reported itself fully drawn (reported,
// guarded by lock); DrawSyncExecutor stops waiting for draws once it has.
package unnamed;

public class FullyDrawnReporter {
    public final Object lock = new Object();
    public boolean reported;

    /** reportFullyDrawn: marks the activity drawn, once. */
    public void reportFullyDrawn() {
        synchronized (lock) {
            reported = true;
        }
    }
}
