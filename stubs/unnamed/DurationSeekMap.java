// Stands in for Media3's SeekMap.Unseekable: a stream that can only be read from its start.
package unnamed;

public final class DurationSeekMap implements SeekMap {
    public final long durationUs;
    public final SeekPoints startSeekPoints;

    public DurationSeekMap(long durationUs) {
        this(durationUs, 0);
    }

    public DurationSeekMap(long durationUs, long startPosition) {
        this.durationUs = durationUs;
        this.startSeekPoints = new SeekPoints(startPosition == 0 ? SeekPoint.START : new SeekPoint(0, startPosition));
    }

    @Override
    public boolean isSeekable() {
        return false;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        return startSeekPoints;
    }
}
