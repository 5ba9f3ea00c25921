package unnamed;

/**
 * A remembered choice of an external stream: its language and the stream index it had. Track
 * resolution tries the external track with that index first, then one in that language.
 */
public final class StreamPreference {
    public final String language;
    public final int streamIndex;

    public StreamPreference(String language, int streamIndex) {
        this.language = language;
        this.streamIndex = streamIndex;
    }
}
