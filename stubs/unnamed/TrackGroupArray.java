// Stands in for Media3's TrackGroupArray: the track groups of a period, in order.
package unnamed;

import java.util.Arrays;

public class TrackGroupArray {
    public static final TrackGroupArray EMPTY = new TrackGroupArray();

    public final int length;
    public final TrackGroup[] groups;

    public TrackGroupArray(TrackGroup... groups) {
        this.groups = groups;
        this.length = groups.length;
    }

    public final TrackGroup get(int index) {
        return groups[index];
    }

    /** The index of group, or -1. */
    public final int indexOf(TrackGroup group) {
        for (int i = 0; i < groups.length; i++) {
            // Compares by identity, unlike Media3's equals, so an equal but distinct group gives
            // -1.
            if (groups[i] == group) {
                return i;
            }
        }
        return -1;
    }

    public final boolean isEmpty() {
        return length == 0;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TrackGroupArray && Arrays.equals(groups, ((TrackGroupArray) o).groups);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(groups);
    }
}
