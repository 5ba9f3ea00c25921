// Stands in for Media3's TimedValueQueue under the obfuscated name o20: values kept with their presentation times, read back by time.
package unnamed;

import java.util.ArrayDeque;

public final class o20 {
    private final ArrayDeque<long[]> times = new ArrayDeque<>();
    private final ArrayDeque<Object> values = new ArrayDeque<>();

    /** Adds a value at a time; values added at an earlier time than the last are dropped first (a seek back). */
    public synchronized void add(long timestamp, Object value) {
        if (!times.isEmpty() && timestamp <= times.peekLast()[0]) {
            clear();
        }
        times.addLast(new long[] {timestamp});
        values.addLast(value);
    }

    /** The value of the latest time not after timestamp (those before it are dropped), null if none. */
    public synchronized Object pollFloor(long timestamp) {
        Object found = null;
        while (!times.isEmpty() && times.peekFirst()[0] <= timestamp) {
            times.pollFirst();
            found = values.pollFirst();
        }
        return found;
    }

    public synchronized void clear() {
        times.clear();
        values.clear();
    }

    public synchronized int size() {
        return values.size();
    }
}
