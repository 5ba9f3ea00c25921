// Stands in for Media3's HlsMediaPlaylist.SegmentBase: a piece of an HLS media playlist, placed by its start time and duration.
package unnamed;

public class SegmentItem {
    public final long startTimeUs;
    public final long durationUs;

    public SegmentItem(long startTimeUs, long durationUs) {
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
    }
}
