package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The engines' video cache store behind PlayerStore: one record per engine ("mpv", "exo") read
 * from the index in its directory (its count is the engine's cache size in GB, 0 for none), the open index (session) and the executor its background
 * work (MpvRetryRunnable) runs on. A failed sync sets nextAttemptAt 30 seconds on; pending is
 * set while a sync is queued.
 */
public class MpvHost {
    public final File directory;
    public final Map<String, PlayerRecord> states = new LinkedHashMap<>();
    public final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "video-cache-store");
        thread.setDaemon(true);
        return thread;
    });
    public volatile NativeSession session;
    /** The disk cache the engines' video segments are written to, once open (none: reads go uncached). */
    public volatile CacheBackend cache;
    /** After a transient upstream error, no cache writes before this time (SystemClock.elapsedRealtime). */
    public long writeBlockedUntil;
    /** Keys no engine may cache (a source that changed under its key). */
    public final java.util.Set<String> excludedKeys = java.util.Collections.synchronizedSet(new java.util.HashSet<>());
    /** The cached spans of each key, by their start. */
    public final Map<String, Map<Long, CacheItem>> spansByKey = new java.util.concurrent.ConcurrentHashMap<>();
    /** Space the engines hold for the segments they read now. */
    public final java.util.List<SpanReservation> reservations = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** When each key was last read through the cache. */
    public final Map<String, Long> keyAccess = new java.util.concurrent.ConcurrentHashMap<>();
    public volatile boolean pending;
    public volatile long nextAttemptAt;

    public MpvHost(File directory) {
        this.directory = directory;
        Properties index = readIndex();
        for (String key : new String[]{"mpv", "exo"}) {
            int count = 0;
            try {
                count = Integer.parseInt(index.getProperty(key, "0"));
            } catch (NumberFormatException ignored) {
            }
            PlayerRecord record = new PlayerRecord(key, count);
            record.clearAfterPlayback = Boolean.parseBoolean(index.getProperty(key + ".clear", "false"));
            states.put(key, record);
        }
    }

    private File indexFile() {
        return new File(directory, "index.properties");
    }

    private Properties readIndex() {
        Properties properties = new Properties();
        File file = indexFile();
        if (file.isFile()) {
            try (FileInputStream in = new FileInputStream(file)) {
                properties.load(in);
            } catch (IOException ignored) {
            }
        }
        return properties;
    }

    /** Writes the records into the session's index (MpvRetryRunnable kind 0 holds the session's lock). */
    public void syncState(NativeSession session) throws IOException {
        synchronized (states) {
            session.write(states);
        }
    }

    /**
     * Opens the index (when force, or not open yet) and the engine key's cache directory when its
     * record allows a cache (count above 0); attempt counts earlier tries.
     */
    public void initialize(int attempt, String key, boolean force) {
        if (session == null || force) {
            session = new NativeSession(indexFile());
        }
        PlayerRecord record;
        synchronized (states) {
            record = states.get(key);
        }
        if (record != null && record.count > 0) {
            new File(directory, key).mkdirs();
        }
    }

    /**
     * The settings' change of engine key's cache: its size in GB (0: none) and whether it is
     * emptied after playback. The index is written in the background (MpvRetryRunnable kind 0).
     */
    public void refresh(String key, int sizeGb, boolean clearAfterPlayback) {
        synchronized (states) {
            PlayerRecord record = states.get(key);
            if (record == null) {
                record = new PlayerRecord(key, sizeGb);
                states.put(key, record);
            }
            record.count = sizeGb;
            record.clearAfterPlayback = clearAfterPlayback;
        }
        pending = true;
        executor.execute(() -> {
            initialize(0, key, false);
            new MpvRetryRunnable(this, 0).run();
        });
    }

    /** The disk cache of the engines' video spans (directory/spans), opened on first use. */
    public synchronized CacheBackend openCache() {
        if (cache == null) {
            cache = new DiskCache(new File(directory, "spans"), this);
        }
        return cache;
    }

    /** Drops key's spans from the disk cache too, when it is open. */
    private void removeSpans(String key) {
        CacheBackend open = cache;
        if (open instanceof DiskCache) {
            ((DiskCache) open).remove(key);
        }
    }

    /** Bytes of cached spans the engine name has used. */
    public long usedBytes(String name) {
        long used = 0L;
        for (Map<Long, CacheItem> spans : spansByKey.values()) {
            for (CacheItem item : spans.values()) {
                if (item.accessTimes.containsKey(name)) {
                    used += item.span.length;
                }
            }
        }
        return used;
    }

    /** Bytes the engine name's active reservations still hold. */
    public long reservedBytes(String name) {
        long reserved = 0L;
        for (SpanReservation reservation : reservations) {
            if (reservation.active && reservation.name.equals(name)) {
                reserved += reservation.reserved;
            }
        }
        return reserved;
    }

    /**
     * Makes room for bytes more of name's cache within its limit (its record's size in GB): the
     * spans it used longest ago stop counting for it, and a span no engine uses any more is dropped.
     * Called under the cache's lock.
     */
    public void ensureSpace(CacheBackend cache, String name, long bytes) {
        PlayerRecord record;
        synchronized (states) {
            record = states.get(name);
        }
        long limit = record == null ? 0L : record.count * 1024L * 1024L * 1024L;
        while (usedBytes(name) + reservedBytes(name) + bytes > limit) {
            CacheItem oldest = null;
            String oldestKey = null;
            for (Map.Entry<String, Map<Long, CacheItem>> entry : spansByKey.entrySet()) {
                for (CacheItem item : entry.getValue().values()) {
                    Long used = item.accessTimes.get(name);
                    if (used != null && (oldest == null || used < oldest.accessTimes.get(name))) {
                        oldest = item;
                        oldestKey = entry.getKey();
                    }
                }
            }
            if (oldest == null) {
                return;
            }
            oldest.accessTimes.remove(name);
            if (oldest.accessTimes.isEmpty()) {
                Map<Long, CacheItem> spans = spansByKey.get(oldestKey);
                spans.remove(oldest.span.position);
                if (spans.isEmpty()) {
                    spansByKey.remove(oldestKey);
                }
            }
        }
    }

    /**
     * A playback of engine name ended: when its record asks for it (the settings' "Clear cache
     * after playback"), the spans it used stop counting for it, and a key no engine uses any more
     * is dropped from the disk cache.
     */
    public void clearAfterPlayback(String name) {
        PlayerRecord record;
        synchronized (states) {
            record = states.get(name);
        }
        if (record == null || !record.clearAfterPlayback) {
            return;
        }
        for (Map.Entry<String, Map<Long, CacheItem>> entry : spansByKey.entrySet()) {
            Map<Long, CacheItem> spans = entry.getValue();
            spans.values().removeIf(item -> {
                item.accessTimes.remove(name);
                return item.accessTimes.isEmpty();
            });
            if (spans.isEmpty()) {
                evict(entry.getKey());
            }
        }
    }

    /** Notes that key was read through the cache now. */
    public void markAccessed(String key) {
        keyAccess.put(key, System.currentTimeMillis());
    }

    /** Drops every cached span of key (its content changed or its files are bad). */
    public void evict(String key) {
        removeSpans(key);
        spansByKey.remove(key);
        keyAccess.remove(key);
    }
}
