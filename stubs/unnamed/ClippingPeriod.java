// Stands in for Media3's ClippingMediaSource.ClippingTimeline: the single window of a timeline cut to startUs..endUs (Long.MIN_VALUE: to the end).
package unnamed;

public final class ClippingPeriod extends ForwardingTimeline {
    private static final long UNSET = -9223372036854775807L;

    public final long startUs;
    public final long endUs;
    public final long durationUs;
    public final boolean isDynamic;

    public ClippingPeriod(Timeline4 timeline, long startUs, long endUs) throws ClippingError {
        super(timeline);
        if (timeline.getPeriodCount() != 1) {
            throw new ClippingError(0);
        }
        TimelineWindow window = timeline.getWindowAt(0, new TimelineWindow(), 0L);
        long start = Math.max(0L, startUs);
        if (start != 0 && !window.isPlaceholder && !window.isSeekable) {
            throw new ClippingError(1);
        }
        long end = endUs == Long.MIN_VALUE ? window.durationUs : Math.max(0L, endUs);
        if (window.durationUs != UNSET && (end == UNSET || end > window.durationUs)) {
            end = window.durationUs;
        }
        if (end != UNSET && start > end) {
            throw new ClippingError(2);
        }
        this.startUs = start;
        this.endUs = end;
        this.durationUs = end == UNSET ? UNSET : end - start;
        // Only a clip that runs to the (still growing) end of a dynamic window stays dynamic.
        this.isDynamic = window.isDynamic && (end == UNSET || end == window.durationUs);
    }

    @Override
    public TimelineWindow getWindowAt(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
        timeline.getWindowAt(0, window, 0L);
        window.positionInFirstPeriodUs += startUs;
        window.durationUs = durationUs;
        window.isDynamic = isDynamic;
        if (window.defaultPositionUs != UNSET) {
            long position = Math.max(window.defaultPositionUs, startUs);
            if (endUs != UNSET) {
                position = Math.min(position, endUs);
            }
            window.defaultPositionUs = position - startUs;
        }
        long startMs = startUs / 1000;
        if (window.presentationStartTimeMs != UNSET) {
            window.presentationStartTimeMs += startMs;
        }
        if (window.windowStartTimeMs != UNSET) {
            window.windowStartTimeMs += startMs;
        }
        return window;
    }

    @Override
    public PlaybackPeriod getPeriod(int periodIndex, PlaybackPeriod period, boolean setIds) {
        timeline.getPeriod(0, period, setIds);
        // The period keeps its place in the clipped window, shifted back by the clip start.
        long positionInWindowUs = period.positionInWindowUs - startUs;
        long periodDurationUs = durationUs == UNSET ? UNSET : durationUs - positionInWindowUs;
        // Unlike Media3, whose clipped period is set with no ad playback state and as not a
        // placeholder, this stub keeps the wrapped period's ad state and placeholder flag.
        period.set(period.id, period.uid, 0, periodDurationUs, period.defaultPositionUs - startUs, period.adPlaybackState, period.isPlaceholder, positionInWindowUs);
        return period;
    }
}
