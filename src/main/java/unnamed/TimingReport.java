package unnamed;

/**
 * One image load's outcome on its way to the perf log (LoadTimingListener), run on the main
 * handler: the session counts the image; the running action counts it too, as decoded (with the
 * time its decode stage took) when a stage ran, and as loaded from the network when its source
 * was NETWORK.
 */
public final class TimingReport implements Runnable {
    public final LoadTimingListener listener;
    public final long timeNanos;
    public final String outcome;
    public final long stageNanos;

    public TimingReport(LoadTimingListener listener, long timeNanos, String outcome, long stageNanos) {
        this.listener = listener;
        this.timeNanos = timeNanos;
        this.outcome = outcome;
        this.stageNanos = stageNanos;
    }

    @Override
    public final void run() {
        PerfSession session = PerfLog.session;
        if (session == null) {
            return;
        }
        session.imageCount++;
        NavigationNode action = session.currentAction;
        if (action == null) {
            return;
        }
        action.images++;
        if (this.stageNanos > 0L) {
            action.decodedImages++;
            action.decodeNanos += this.stageNanos;
        }
        if ("NETWORK".equals(this.outcome)) {
            action.networkImages++;
        }
    }
}
