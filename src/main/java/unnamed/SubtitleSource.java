package unnamed;

/** Where an external subtitle track's file is read from: its stream index, URL and label. */
public final class SubtitleSource {
    public final int streamIndex;
    public final String url;
    public final String label;

    public SubtitleSource(int streamIndex, String url, String label) {
        this.streamIndex = streamIndex;
        this.url = url;
        this.label = label;
    }
}
