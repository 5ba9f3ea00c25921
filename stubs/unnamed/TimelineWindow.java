// Stands in for Media3's Timeline.Window: one window of a timeline, the span of its periods that can be played and where play starts.
package unnamed;

import java.util.Objects;

public final class TimelineWindow {
    /** The uid of the one window of a single-window timeline. */
    public static final Object SINGLE_WINDOW_UID = new Object();

    public Object uid = SINGLE_WINDOW_UID;
    public Object tag;
    /** The item the window plays. */
    public MediaItem2 mediaItem;
    public Object manifest;
    public long presentationStartTimeMs;
    public long windowStartTimeMs;
    public long elapsedRealtimeEpochOffsetMs;
    public boolean isSeekable;
    public boolean isDynamic;
    /** Set when the window is live. */
    public CaptionStyle liveConfiguration;
    public boolean isPlaceholder;
    /** -9223372036854775807 when unknown. */
    public long defaultPositionUs;
    /** -9223372036854775807 when unknown. */
    public long durationUs;
    public int firstPeriodIndex;
    public int lastPeriodIndex;
    public long positionInFirstPeriodUs;

    /**
     * This takes a tag and leaves mediaItem untouched, while Media3's set takes the MediaItem and
     * sets the tag from its local configuration.
     */
    public TimelineWindow set(Object uid, Object tag, Object manifest, long presentationStartTimeMs, long windowStartTimeMs, long elapsedRealtimeEpochOffsetMs, boolean isSeekable,
                              boolean isDynamic, CaptionStyle liveConfiguration, long defaultPositionUs, long durationUs, int firstPeriodIndex, int lastPeriodIndex,
                              long positionInFirstPeriodUs) {
        this.uid = uid;
        this.tag = tag;
        this.manifest = manifest;
        this.presentationStartTimeMs = presentationStartTimeMs;
        this.windowStartTimeMs = windowStartTimeMs;
        this.elapsedRealtimeEpochOffsetMs = elapsedRealtimeEpochOffsetMs;
        this.isSeekable = isSeekable;
        this.isDynamic = isDynamic;
        this.liveConfiguration = liveConfiguration;
        this.defaultPositionUs = defaultPositionUs;
        this.durationUs = durationUs;
        this.firstPeriodIndex = firstPeriodIndex;
        this.lastPeriodIndex = lastPeriodIndex;
        this.positionInFirstPeriodUs = positionInFirstPeriodUs;
        this.isPlaceholder = false;
        return this;
    }

    public boolean isLive() {
        return liveConfiguration != null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || obj.getClass() != TimelineWindow.class) {
            return false;
        }
        TimelineWindow other = (TimelineWindow) obj;
        return Objects.equals(uid, other.uid) && Objects.equals(tag, other.tag) && Objects.equals(mediaItem, other.mediaItem) && Objects.equals(manifest, other.manifest)
                && presentationStartTimeMs == other.presentationStartTimeMs && windowStartTimeMs == other.windowStartTimeMs
                && elapsedRealtimeEpochOffsetMs == other.elapsedRealtimeEpochOffsetMs && isSeekable == other.isSeekable && isDynamic == other.isDynamic
                && Objects.equals(liveConfiguration, other.liveConfiguration) && isPlaceholder == other.isPlaceholder && defaultPositionUs == other.defaultPositionUs
                && durationUs == other.durationUs && firstPeriodIndex == other.firstPeriodIndex && lastPeriodIndex == other.lastPeriodIndex
                && positionInFirstPeriodUs == other.positionInFirstPeriodUs;
    }

    @Override
    public int hashCode() {
        return Objects.hash(uid, tag, mediaItem, manifest, presentationStartTimeMs, windowStartTimeMs, elapsedRealtimeEpochOffsetMs, isSeekable, isDynamic, liveConfiguration,
                isPlaceholder, defaultPositionUs, durationUs, firstPeriodIndex, lastPeriodIndex, positionInFirstPeriodUs);
    }
}
