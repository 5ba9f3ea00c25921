package unnamed;

/** What the video cache store knows of one engine's cache ("mpv" or "exo"): how many entries it holds. */
public final class PlayerRecord {
    public final String key;
    public int count;

    public PlayerRecord(String key, int count) {
        this.key = key;
        this.count = count;
    }
}
