package unnamed;

/** What the video cache store knows of one engine's cache ("mpv" or "exo"): its size in GB (0: the engine caches nothing). */
public final class PlayerRecord {
    public final String key;
    public int count;
    /** Whether the engine's cache is emptied after each playback (the settings' switch). */
    public boolean clearAfterPlayback;
    /** Keys (their first ':'-segment, StringUtil.keySegment) this engine's cache must not store; guarded by itself. */
    public final java.util.Set<String> blockedKeys = new java.util.HashSet<>();

    public PlayerRecord(String key, int count) {
        this.key = key;
        this.count = count;
    }
}
