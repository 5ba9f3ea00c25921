package unnamed;

/**
 * An external subtitle of the media a player loads: its stream index on the server, the URL it is
 * delivered from, its codec, language and title (empty when unknown).
 */
public final class SubtitleTrack {
    public final int streamIndex;
    public final String url;
    public final String codec;
    public final String language;
    public final String title;
    /** The names an engine's external subtitle takes them under: its title, codec and stream index. */
    public final String label;
    public final String mimeType;
    public final String contentKey;

    public SubtitleTrack(int streamIndex, String url, String codec, String language, String title) {
        url.getClass();
        language.getClass();
        title.getClass();
        this.streamIndex = streamIndex;
        this.url = url;
        this.codec = codec;
        this.language = language;
        this.title = title;
        this.label = title;
        this.mimeType = codec;
        this.contentKey = String.valueOf(streamIndex);
    }
}
