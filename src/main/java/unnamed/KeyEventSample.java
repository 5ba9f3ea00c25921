package unnamed;

import java.util.ArrayList;

/**
 * One key-down that MainActivity.dispatchKeyEvent saw while perf logging was on, posted to the
 * main handler. It adds the key to the current action of the open session; without a session
 * nothing is recorded.
 */
public final class KeyEventSample implements Runnable, ActionUpdate {
    public final long eventNanos;
    public final long queueMs;
    public final Pair2 target;
    public final boolean startNew;
    public final String key;
    public final boolean repeat;

    public KeyEventSample(long eventNanos, long queueMs, Pair2 target, boolean startNew, String key, boolean repeat) {
        this.eventNanos = eventNanos;
        this.queueMs = queueMs;
        this.target = target;
        this.startNew = startNew;
        this.key = key;
        this.repeat = repeat;
    }

    @Override
    public final void run() {
        PerfSession session = PerfLog.session;
        if (session == null) {
            return;
        }
        PerfLog.recordEvent(session, this.eventNanos, this.queueMs, this.target, this.startNew, this);
    }

    @Override
    public final void apply(NavigationNode action) {
        // The key is counted under its name (count, then repeats) for the action's tags, whose
        // key names also tell the action's orientation.
        int[] counts = (int[]) action.tags.get(this.key);
        if (counts == null) {
            counts = new int[2];
            action.tags.put(this.key, counts);
        }
        counts[this.repeat ? 1 : 0]++;
        ArrayList keys = action.keys;
        // An auto-repeat of the last key is counted on it ("(+n repeat)" in the log), not listed
        // as a key of its own.
        if (this.repeat && !keys.isEmpty()) {
            QueuedKey last = (QueuedKey) keys.get(keys.size() - 1);
            if (last.key.equals(this.key)) {
                last.repeats++;
                return;
            }
        }
        keys.add(new QueuedKey(this.eventNanos, this.key, this.queueMs));
    }
}
