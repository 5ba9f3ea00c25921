package unnamed;

/** A track with one of its items and the value kept for the track (ActionRunner kind 0). */
public final class PairedItem {
    public final MediaIdentity track;
    public final Object item;
    public final Object extra;

    public PairedItem(MediaIdentity track, Object item, Object extra) {
        this.track = track;
        this.item = item;
        this.extra = extra;
    }

    public final MediaIdentity getTrack() {
        return this.track;
    }
}
