/*
 * Answers seek requests by converting a time through indexSource.f, then passing the result with
 * fixed time and byte bounds to iz.a to get a byte offset.
 */
package unnamed;

/**
 * Always seekable. isSeekable() is always true, and every seek yields a single point, used as both seek
 * points.
 */
public final class ProgressiveSeekMap implements SeekMap {
    public final jz indexSource;
    public final long durationUs;
    /**
     * Bounds passed to iz.a on every lookup; they are set once at construction.
     */
    public final long minTimeUs;
    public final long maxTimeUs;
    public final long minBytes;
    public final long maxBytes;

    public ProgressiveSeekMap(jz indexSource, long durationUs, long minTimeUs, long maxTimeUs, long minBytes, long maxBytes) {
        super();
        this.indexSource = indexSource;
        this.durationUs = durationUs;
        this.minTimeUs = minTimeUs;
        this.maxTimeUs = maxTimeUs;
        this.minBytes = minBytes;
        this.maxBytes = maxBytes;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        // The returned point keeps the caller's timeUs, not the converted value, and pairs it with
        // the computed byte offset; the second argument to iz.a is always 0.
        long l = this.indexSource.f(timeUs);
        long proposedByteOffset = iz.a(l, 0L, this.minTimeUs, this.maxTimeUs, this.minBytes, this.maxBytes);
        SeekPoint point = new SeekPoint(timeUs, proposedByteOffset);
        return new SeekPoints(point, point);
    }
}
