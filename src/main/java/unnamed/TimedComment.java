package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A danmaku comment: its time in ms, display mode, colour and text.
 */
public final class TimedComment {
    public final long timeMs;
    public final int mode;
    public final int color;
    public final String text;

    /** Deserialization constructor: seenFields marks the fields read; the required ones must all be there. */
    public TimedComment(int seenFields, int mode, int color, long timeMs, String text) {
        if (15 != (seenFields & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 15, TimedCommentSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.timeMs = timeMs;
        this.mode = mode;
        this.color = color;
        this.text = text;
    }
}
