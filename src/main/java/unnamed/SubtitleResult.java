package unnamed;

/** A subtitle a subtitle search found: its id (download key), name, language, and where it downloads from. */
public final class SubtitleResult {
    public final String id;
    public final String name;
    public final String language;
    public final String url;

    public SubtitleResult(String id, String name, String language, String url) {
        this.id = id;
        this.name = name;
        this.language = language;
        this.url = url;
    }
}
