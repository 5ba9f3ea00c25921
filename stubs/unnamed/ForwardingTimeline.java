// Stands in for Media3's ForwardingTimeline: a timeline that passes every window and period of the timeline it wraps on unchanged.
package unnamed;

public abstract class ForwardingTimeline extends Timeline4 {
    public final Timeline4 timeline;

    protected ForwardingTimeline(Timeline4 timeline) {
        this.timeline = timeline;
    }

    @Override
    public int getWindowCount() {
        return timeline.getWindowCount();
    }

    @Override
    public int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        return timeline.getNextWindowIndex(windowIndex, repeatMode, shuffleModeEnabled);
    }

    /**
     * Media3's getPreviousWindowIndex also takes a shuffle flag; this stub takes none and asks the
     * wrapped timeline without one.
     */
    @Override
    public int getPreviousWindowIndex(int windowIndex, int repeatMode) {
        return timeline.getPreviousWindowIndex(windowIndex, repeatMode);
    }

    @Override
    public int getLastWindowIndex(boolean shuffleModeEnabled) {
        return timeline.getLastWindowIndex(shuffleModeEnabled);
    }

    @Override
    public int getFirstWindowIndex(boolean shuffleModeEnabled) {
        return timeline.getFirstWindowIndex(shuffleModeEnabled);
    }

    @Override
    public TimelineWindow getWindowAt(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
        return timeline.getWindowAt(windowIndex, window, defaultPositionProjectionUs);
    }

    @Override
    public int getPeriodCount() {
        return timeline.getPeriodCount();
    }

    @Override
    public PlaybackPeriod getPeriod(int periodIndex, PlaybackPeriod period, boolean setIds) {
        return timeline.getPeriod(periodIndex, period, setIds);
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        return timeline.getIndexOfPeriod(uid);
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {
        return timeline.getUidOfPeriod(periodIndex);
    }
}
