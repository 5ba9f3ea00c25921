package unnamed;

/**
 * One line of an action's timeline in the perf log: kind 0 a key, 1 a marked event, 2 a slow
 * frame or long task; its time, its duration (0 for keys and marks) and the text printed.
 */
public final class TimelineEvent {
    public final int kind;
    public final long timeNanos;
    public final long durationNanos;
    public final String text;

    public TimelineEvent(int kind, long timeNanos, long durationNanos, String text) {
        text.getClass();
        this.kind = kind;
        this.timeNanos = timeNanos;
        this.durationNanos = durationNanos;
        this.text = text;
    }
}
