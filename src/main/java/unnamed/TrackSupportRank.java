/*
 * Ranks a track for selection: compareTo compares renderer support first and uses the
 * default-track flag only to break a tie.
 */
package unnamed;

public final class TrackSupportRank implements Comparable {
    public final boolean isDefaultTrack;

    public final boolean isSupported;

    public TrackSupportRank(AudioFormat format, int trackSupport) {
        // Only bit 1 of selectionFlags is read.
        this.isDefaultTrack = (format.selectionFlags & 1) != 0;
        this.isSupported = TrackSupportUtil.isRendererSupported(trackSupport, false);
    }

    @Override
    public final int compareTo(Object other) {
        TrackSupportRank that = (TrackSupportRank) other;
        return OrderingChain.START.compareBooleans(this.isSupported, that.isSupported).compareBooleans(this.isDefaultTrack, that.isDefaultTrack).result();
    }
}
