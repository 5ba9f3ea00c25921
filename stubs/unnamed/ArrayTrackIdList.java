// Another name of Guava's RegularImmutableList as the track selection copy names it (EMPTY): see uz2.
package unnamed;

public abstract class ArrayTrackIdList extends TrackIdList {
    public static final wg5 EMPTY = new wg5(new Object[0], 0);

    protected ArrayTrackIdList() {
    }
}
