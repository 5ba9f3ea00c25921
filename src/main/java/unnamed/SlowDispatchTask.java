package unnamed;

/**
 * A main-thread message that took over 32 ms outside a frame, reported by SlowDispatchPrinter and
 * run on the main handler: the session counts it as a long task, and the running action keeps it
 * ("L" in the log) with the stack samples taken while it ran.
 */
public final class SlowDispatchTask implements Runnable {
    public final long startNanos;
    public final long durationNanos;
    public final String message;

    public SlowDispatchTask(long startNanos, long durationNanos, String message) {
        this.startNanos = startNanos;
        this.durationNanos = durationNanos;
        this.message = message;
    }

    @Override
    public final void run() {
        PerfSession session = PerfLog.session;
        if (session == null) {
            return;
        }
        session.longTaskCount++;
        session.longTaskMaxNanos = Math.max(session.longTaskMaxNanos, this.durationNanos);
        NavigationNode action = session.currentAction;
        if (action != null) {
            action.longTasks.add(new ComposeEvent("L", this.startNanos, this.durationNanos, this.message));
            PerfLog.addSamples(session, action, PerfLog.samplesBetween(this.startNanos, this.startNanos + this.durationNanos), "L");
        }
    }
}
