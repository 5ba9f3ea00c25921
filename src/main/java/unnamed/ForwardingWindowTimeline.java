/*
 * Timeline wrapper that gets each period from the wrapped timeline and changes it based on its
 * window. If the window is live, the period is set again with its own values and a final flag of
 * true; otherwise it is marked as a placeholder.
 */
package unnamed;

public final class ForwardingWindowTimeline extends ForwardingTimeline {
    /**
     * The same scratch window is filled on every getPeriod call, so two concurrent calls would
     * write to the same object.
     */
    public final TimelineWindow tempWindow = new TimelineWindow();

    public ForwardingWindowTimeline(Timeline4 timeline) {
        super(timeline);
    }

    @Override
    public final PlaybackPeriod getPeriod(int periodIndex, PlaybackPeriod period, boolean setIds) {
        Timeline4 timeline = this.timeline;
        PlaybackPeriod result = timeline.getPeriod(periodIndex, period, setIds);
        if (timeline.getWindowAt(result.windowIndex, this.tempWindow, 0L).isLive()) {
            result.set(period.id, period.uid, period.windowIndex, period.durationUs, period.defaultPositionUs, p5.d, true, period.positionInWindowUs);
            return result;
        }
        result.isPlaceholder = true;
        return result;
    }
}
