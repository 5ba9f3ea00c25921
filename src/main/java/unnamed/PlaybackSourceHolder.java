package unnamed;

/** A source shown at a place on screen, at an index in its list (KeyedComparator kinds 13 and 14). */
public class PlaybackSourceHolder {
    public final Bounds bounds;
    public final int index;

    public PlaybackSourceHolder(Bounds bounds, int index) {
        this.bounds = bounds;
        this.index = index;
    }
}
