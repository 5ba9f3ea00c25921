package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Named counters of one engine's video cache (bytes held, hits, misses, retries, open streams):
 * each call adds its amount, which may be negative, to the counter of that name.
 */
public final class CacheMetrics {
    private final ConcurrentHashMap<String, AtomicLong> counters = new ConcurrentHashMap<>();

    public void add(long amount, String name) {
        counters.computeIfAbsent(name, k -> new AtomicLong()).addAndGet(amount);
    }

    public void record(long amount, String name) {
        add(amount, name);
    }

    public void increment(long amount, String name) {
        add(amount, name);
    }

    /** The counter's value, 0 for a name never recorded. */
    public long get(String name) {
        AtomicLong counter = counters.get(name);
        return counter == null ? 0 : counter.get();
    }
}
