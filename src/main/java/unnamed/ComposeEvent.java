package unnamed;

/** A long main-thread task of an action in the perf log: its name, when it started, how long it took, and a detail line. */
public final class ComposeEvent {
    public final String name;
    public final long startNanos;
    public final long durationNanos;
    public final String detail;

    public ComposeEvent(String name, long startNanos, long durationNanos, String detail) {
        this.name = name;
        this.startNanos = startNanos;
        this.durationNanos = durationNanos;
        this.detail = detail;
    }
}
