package unnamed;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * The video cache of one player engine ("mpv" or "exo") as its data sources see it: the sources
 * the engine plays through it, and the listener told when a cached source gets its cache key.
 */
public final class EventSink2 {
    /** Told that the cache's content may change (a cached source got its key). */
    public interface Listener {
        void onChanged();
    }

    /** The store behind every engine's cache (made by PlayerUtils.obtainPlayer on its first call). */
    public static PlayerStore store;
    /** The caches PlayerUtils.obtainPlayer gave out, by engine key. */
    public static final java.util.HashMap instances = new java.util.HashMap();

    public final String name;
    /** The store this cache is kept in (null for a cache made on its own). */
    public final PlayerStore owner;
    /** Does nothing until the engine sets its own. */
    public volatile Listener listener = () -> { };
    /** The cache's counters, which its sources and streams record into. */
    public final CacheMetrics metrics = new CacheMetrics();
    private final Set<Object> sources = Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap<>()));

    public EventSink2(String name) {
        this(null, name);
    }

    public EventSink2(PlayerStore owner, String name) {
        this.owner = owner;
        this.name = name;
    }

    public void add(Object source) {
        sources.add(source);
    }

    public void remove(Object source) {
        sources.remove(source);
    }

    /** How many sources the engine plays through the cache now. */
    public int getCount() {
        return sources.size();
    }

    public CacheMetrics metrics() {
        return metrics;
    }

    public CacheMetrics recorder() {
        return metrics;
    }

    public CacheMetrics stats() {
        return metrics;
    }

    /** A stream that read through the cache ended: the engine is told the cache's content may have changed. */
    public void release() {
        listener.onChanged();
    }

    /** The cached source's stream ended (release, under the name the cached source calls). */
    public void releaseStream() {
        release();
    }

    /** This engine's cache size in GB (its record in the store); 0: the engine caches nothing. */
    public long quota() {
        PlayerStore store = EventSink2.store;
        if (store == null) {
            return 0L;
        }
        synchronized (store.states) {
            PlayerRecord record = store.states.get(name);
            return record == null ? 0L : record.count;
        }
    }

    /** Drops key's cached data from the store. */
    public void evict(String key) {
        PlayerStore store = EventSink2.store;
        if (store != null) {
            store.evict(key);
        }
    }

    /** A segment's reservation ends: its space is free for others. */
    public void releaseReservation(SpanReservation reservation) {
        reservation.active = false;
        PlayerStore store = EventSink2.store;
        if (store != null) {
            store.reservations.remove(reservation);
        }
    }
}
