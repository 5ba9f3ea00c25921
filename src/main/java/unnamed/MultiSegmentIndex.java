/*
 * Maps segment numbers to start times and durations in microseconds and back, using either an
 * explicit timeline list or a fixed segmentDuration. The inherited startOffset acts as the
 * units-per-second divisor, and endOffset is subtracted from timeline start times. A count of -1
 * from getSegmentCountForPeriod marks an open-ended list; in that case the available segments are
 * derived from nowUs, timeOffset and liveEdgeOffset.
 */
package unnamed;

import java.math.RoundingMode;
import java.util.List;

public abstract class MultiSegmentIndex extends MediaStyleSpec {
    public final long firstSegmentNum;
    public final long liveEdgeOffset;
    public final long periodStartUs;
    public final List segmentTimeline;
    public final long segmentDuration;
    public final long timeOffset;

    public MultiSegmentIndex(RangeSpec rangeSpec, long startOffset, long endOffset, long firstSegmentNum, long segmentDuration, List segmentTimeline, long periodStartUs, long liveEdgeOffset, long timeOffset) {
        super(rangeSpec, startOffset, endOffset);
        this.firstSegmentNum = firstSegmentNum;
        this.segmentDuration = segmentDuration;
        this.segmentTimeline = segmentTimeline;
        this.periodStartUs = periodStartUs;
        this.liveEdgeOffset = liveEdgeOffset;
        this.timeOffset = timeOffset;
    }

    public abstract RangeSpec getSegmentUrl(DashRepresentation dashRepresentation, long segmentNum);

    public final long getSegmentCount(long periodDurationUs, long nowUs) {
        long segmentCountForPeriod = getSegmentCountForPeriod(periodDurationUs);
        // With an unknown count, the count runs from the first available segment up to the segment
        // at nowUs minus timeOffset plus periodStartUs.
        return segmentCountForPeriod != -1 ? segmentCountForPeriod : (int) (getSegmentNum((nowUs - this.timeOffset) + this.periodStartUs, periodDurationUs) - getFirstSegmentNum(periodDurationUs, nowUs));
    }

    public abstract long getSegmentCountForPeriod(long periodDurationUs);

    public final long getFirstSegmentNum(long periodDurationUs, long nowUs) {
        long segmentCountForPeriod = getSegmentCountForPeriod(periodDurationUs);
        long firstSegment = this.firstSegmentNum;
        // The first segment moves forward only for an open-ended list with a set liveEdgeOffset;
        // it moves to the segment at nowUs minus timeOffset minus that offset, and never below
        // firstSegmentNum.
        if (segmentCountForPeriod != -1 || this.liveEdgeOffset == -9223372036854775807L) {
            return firstSegment;
        }
        return Math.max(firstSegment, getSegmentNum((nowUs - this.timeOffset) - this.liveEdgeOffset, periodDurationUs));
    }

    public final long getSegmentDurationUs(long segmentNum, long periodDurationUs) {
        long duration;
        List list = this.segmentTimeline;
        long scale = this.startOffset;
        if (list != null) {
            duration = ((TimelineEntry) this.segmentTimeline.get((int) (segmentNum - this.firstSegmentNum))).duration;
            // Timeline durations are scaled to microseconds: a duration of 90000 with startOffset
            // 90000 gives 1000000.
            return (duration * 1000000) / scale;
        }
        long segmentCountForPeriod = getSegmentCountForPeriod(periodDurationUs);
        // The last segment of a counted list gets the rest of the period instead; a 10000000
        // period whose last segment starts at 9200000 gives 800000.
        if (segmentCountForPeriod != -1 && segmentNum == (this.firstSegmentNum + segmentCountForPeriod) - 1) {
            return periodDurationUs - getSegmentTimeUs(segmentNum);
        }
        return (this.segmentDuration * 1000000) / scale;
    }

    public final long getSegmentNum(long timeUs, long periodDurationUs) {
        long segmentCountForPeriod = getSegmentCountForPeriod(periodDurationUs);
        long firstSegment = this.firstSegmentNum;
        if (segmentCountForPeriod == 0) {
            return firstSegment;
        }
        if (this.segmentTimeline != null) {
            // Binary search over the timeline for the segment containing timeUs.
            long high = (segmentCountForPeriod + firstSegment) - 1;
            long low = firstSegment;
            while (low <= high) {
                long mid = ((high - low) / 2) + low;
                long segmentTimeUs = getSegmentTimeUs(mid);
                if (segmentTimeUs < timeUs) {
                    low = mid + 1;
                } else {
                    if (segmentTimeUs <= timeUs) {
                        return mid;
                    }
                    high = mid - 1;
                }
            }
            // With no exact match, the loop ends with high just below low, so high is the segment
            // that starts before timeUs; for starts at 0, 2 and 4 seconds and a timeUs of 3
            // seconds, that is the middle one. A time before the first start leaves low at the
            // first segment, which is then returned.
            return low == firstSegment ? low : high;
        }
        // Fixed-length segments divide timeUs by the duration in microseconds, then clamp the
        // result to the first segment and, when the count is known, to the last.
        long segmentNum = ((timeUs / ((this.segmentDuration * 1000000) / this.startOffset)) + firstSegment);
        if (segmentNum < firstSegment) {
            return firstSegment;
        }
        return segmentCountForPeriod == -1 ? segmentNum : Math.min(segmentNum, (firstSegment + segmentCountForPeriod) - 1);
    }

    public final long getSegmentTimeUs(long segmentNum) {
        long time;
        List list = this.segmentTimeline;
        long firstSegment = this.firstSegmentNum;
        if (list != null) {
            time = ((TimelineEntry) this.segmentTimeline.get((int) (segmentNum - firstSegment))).startTime - endOffset;
        } else {
            time = (segmentNum - firstSegment) * this.segmentDuration;
        }
        // The conversion rounds down, so a time between two microseconds maps to the earlier one.
        return HandlerFactory.scaleTime(time, 1000000L, this.startOffset, RoundingMode.DOWN);
    }

    public boolean isExplicit() {
        return this.segmentTimeline != null;
    }
}
