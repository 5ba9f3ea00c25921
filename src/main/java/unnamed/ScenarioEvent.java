package unnamed;

/**
 * An event marked during a perf action (PerfLog.mark): when it happened, its kind ("page" for a
 * page shown, or what the screen reports) and its label.
 */
public final class ScenarioEvent {
    public final long timeNanos;
    public final String kind;
    public final String label;

    public ScenarioEvent(long timeNanos, String kind, String label) {
        kind.getClass();
        label.getClass();
        this.timeNanos = timeNanos;
        this.kind = kind;
        this.label = label;
    }
}
