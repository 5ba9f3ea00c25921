package unnamed;

/**
 * A marked event on its way to the perf log (PerfLog.mark): run on the main handler, it records
 * the event in the current action (opening one if none is running) as a ScenarioEvent.
 */
public final class EventTask implements Runnable, ActionUpdate {
    public final long timeNanos;
    public final Pair2 target;
    public final String kind;
    public final String label;
    public final int id;

    public EventTask(long timeNanos, Pair2 target, String kind, String label, int id) {
        this.timeNanos = timeNanos;
        this.target = target;
        this.kind = kind;
        this.label = label;
        this.id = id;
    }

    @Override
    public final void run() {
        PerfSession session = PerfLog.session;
        if (session == null) {
            return;
        }
        PerfLog.recordEvent(session, this.timeNanos, 0L, this.target, false, this);
    }

    @Override
    public final void apply(NavigationNode action) {
        action.marks.add(new ScenarioEvent(this.timeNanos, this.kind, this.label));
    }
}
