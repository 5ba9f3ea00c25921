// Stands in for Media3's DASH SegmentTimelineElement: one segment's start time and duration, in the timescale of its segment list.
package unnamed;

public final class TimelineEntry {
    public final long startTime;
    public final long duration;

    public TimelineEntry(long startTime, long duration) {
        this.startTime = startTime;
        this.duration = duration;
    }
}
