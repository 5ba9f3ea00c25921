/*
 * Extends SourceTracker with a buffer sized to ListUtils2.PREFIX_BYTES, a 4-byte size buffer, and
 * public mutable size-length, readiness and frame-type fields.
 */
package unnamed;

public final class PlaybackBufferState extends SourceTracker {
    public final ByteBuffer3 prefixBuffer;
    public final ByteBuffer3 sizeBuffer;
    public int sizeFieldLength;
    public boolean outputReady;
    public boolean keyframeReady;
    public int frameType;

    public PlaybackBufferState(TrackOutput trackOutput) {
        super(trackOutput);
        prefixBuffer = new ByteBuffer3(ListUtils2.PREFIX_BYTES);
        sizeBuffer = new ByteBuffer3(4);
    }
}
