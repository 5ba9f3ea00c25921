package unnamed;

/** Where an item sits in a home row: its identity and its index there (-1 when the row no longer has it). */
public final class TrackPosition {
    public final MediaIdentity track;
    public final int index;

    public TrackPosition(MediaIdentity track, int index) {
        this.track = track;
        this.index = index;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackPosition)) {
            return false;
        }
        TrackPosition that = (TrackPosition) other;
        return index == that.index && StringUtils3.nullSafeEquals(track, that.track);
    }

    @Override
    public int hashCode() {
        return (track == null ? 0 : track.hashCode()) * 31 + index;
    }

    @Override
    public String toString() {
        return "TrackPosition(track=" + track + ", index=" + index + ")";
    }
}
