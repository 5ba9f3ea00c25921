/*
 * A ResponseContent with a fixed length and buffer: getSource and getDurationUs return the values
 * given to the constructor, and getExtra always returns null.
 */
package unnamed;

public final class PlaybackClock extends ResponseContent {
    public final long durationUs;
    public final Buffer2 source;

    public PlaybackClock(long durationUs, Buffer2 source) {
        this.durationUs = durationUs;
        this.source = source;
    }

    @Override
    public final BufferBase getSource() {
        return source;
    }

    @Override
    public final long getDurationUs() {
        return durationUs;
    }

    @Override
    public final ContentType getExtra() {
        return null;
    }
}
