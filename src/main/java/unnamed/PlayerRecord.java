package unnamed;

/** What the video cache store knows of one engine's cache ("mpv" or "exo"): its size in GB (0: the engine caches nothing). */
public final class PlayerRecord {
    public final String key;
    public int count;

    public PlayerRecord(String key, int count) {
        this.key = key;
        this.count = count;
    }
}
