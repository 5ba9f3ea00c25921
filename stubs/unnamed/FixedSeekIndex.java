// Stands in for Media3's IndexSeekMap under the name FixedSeekIndex: seek points at fixed times and byte positions; the duration
// may be set once it is known.
package unnamed;

import java.util.Arrays;

public final class FixedSeekIndex implements SeekMap {
    public final long[] positions;
    public final long[] timesUs;
    public long durationUs;

    public FixedSeekIndex(long durationUs, long[] positions, long[] timesUs) {
        this.durationUs = durationUs;
        this.positions = positions;
        this.timesUs = timesUs;
    }

    @Override
    public boolean isSeekable() {
        return timesUs.length > 0;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        if (timesUs.length == 0) {
            return new SeekPoints(new SeekPoint(0L, 0L));
        }
        int found = Arrays.binarySearch(timesUs, timeUs);
        int index = found >= 0 ? found : Math.max(0, -found - 2);
        SeekPoint point = new SeekPoint(timesUs[index], positions[index]);
        if (point.timeUs >= timeUs || index == timesUs.length - 1) {
            return new SeekPoints(point);
        }
        return new SeekPoints(point, new SeekPoint(timesUs[index + 1], positions[index + 1]));
    }
}
