package unnamed;

/** One audio track of the engine: its id, label, language, codec, channel count, and whether it plays now. */
public final class AudioTrack {
    public final int id;
    public final String label;
    public final String language;
    public final String codec;
    public final int channels;
    public final boolean selected;

    public AudioTrack(int id, String label, String language, String codec, int channels, boolean selected) {
        this.id = id;
        this.label = label;
        this.language = language;
        this.codec = codec;
        this.channels = channels;
        this.selected = selected;
    }
}
