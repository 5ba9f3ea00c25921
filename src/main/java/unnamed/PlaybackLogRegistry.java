package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** The playback logs known by their file path (what a disposed core hands back for its log path). */
public final class PlaybackLogRegistry {
    public static final PlaybackLogRegistry INSTANCE = new PlaybackLogRegistry();

    private final ConcurrentHashMap<String, Object> logs = new ConcurrentHashMap<>();

    private PlaybackLogRegistry() {
    }

    public final void put(String path, Object log) {
        this.logs.put(path, log);
    }

    /** The log kept for path, or null. */
    public final Object get(String path) {
        return this.logs.get(path);
    }
}
