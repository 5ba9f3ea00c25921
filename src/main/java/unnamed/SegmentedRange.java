package unnamed;

import java.util.List;

public final class SegmentedRange extends RangeBase {
    public final long base;
    public final List<SegmentItem> segments;

    public SegmentedRange(long base, List<SegmentItem> segments) {
        // Indices run from 0 to size minus 1, so an empty list gives the range 0 to -1.
        super(0, segments.size() - 1);
        this.base = base;
        this.segments = segments;
    }

    @Override
    public final long getStart() {
        // checkInBounds runs before get, so currentIndex is checked against the range before the
        // list is indexed.
        checkInBounds();
        SegmentItem segmentEntry = segments.get((int) currentIndex);
        return base + segmentEntry.startTimeUs;
    }

    @Override
    public final long getEnd() {
        checkInBounds();
        SegmentItem segmentEntry = segments.get((int) currentIndex);
        return base + segmentEntry.startTimeUs + segmentEntry.durationUs;
    }
}
