// Stands in for Media3's ExoPlaybackException: a PlaybackException (see PlayerFailure) that also tells where it arose (type 0 source, 1 renderer, 2 unexpected, 3 remote) and, for a renderer, which one and on what format.
package unnamed;

/**
 * A playback error that records where it arose and which renderer raised it.
 */
public class PlaybackException extends PlayerFailure {
    public static final int TYPE_SOURCE = 0;
    public static final int TYPE_RENDERER = 1;
    public static final int TYPE_UNEXPECTED = 2;

    public final int type;
    public final String rendererName;
    public final int rendererIndex;
    public final AudioFormat format;

    public PlaybackException(int type, Throwable cause, int errorCode, String rendererName, int rendererIndex, AudioFormat format) {
        super(describe(type, rendererName, rendererIndex, format), cause, errorCode);
        this.type = type;
        this.rendererName = rendererName;
        this.rendererIndex = rendererIndex;
        this.format = format;
    }

    public static PlaybackException createForSource(Throwable cause, int errorCode) {
        return new PlaybackException(TYPE_SOURCE, cause, errorCode, null, -1, null);
    }

    public static PlaybackException createForRenderer(Throwable cause, String rendererName, int rendererIndex, AudioFormat format, int errorCode) {
        return new PlaybackException(TYPE_RENDERER, cause, errorCode, rendererName, rendererIndex, format);
    }

    private static String describe(int type, String rendererName, int rendererIndex, AudioFormat format) {
        switch (type) {
            case TYPE_SOURCE:
                return "Source error";
            case TYPE_RENDERER:
                // Only the MIME type appears here; Media3 prints the whole format and its support
                // level.
                return rendererName + " error, index=" + rendererIndex + ", format=" + (format == null ? null : format.sampleMimeType);
            // Type 3 ends up here; Media3 gives it "Remote error".
            default:
                return "Unexpected runtime error";
        }
    }
}
