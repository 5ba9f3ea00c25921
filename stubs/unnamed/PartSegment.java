// Stands in for Media3's HlsMediaPlaylist.Part: a partial segment of a low-latency HLS playlist.
package unnamed;

public final class PartSegment extends SegmentItem {
    public PartSegment(long startTimeUs, long durationUs) {
        super(startTimeUs, durationUs);
    }
}
