package unnamed;

/**
 * One key press of a perf log action: when it was sent, its name without "KEYCODE_", how long it
 * waited in the input queue, and how many auto-repeats of it followed.
 */
public final class QueuedKey {
    public final long timeNanos;
    public final String key;
    public final long queueMs;
    public int repeats;

    public QueuedKey(long timeNanos, String key, long queueMs) {
        key.getClass();
        this.timeNanos = timeNanos;
        this.key = key;
        this.queueMs = queueMs;
    }
}
