/*
 * Holds a list with mutable start and end indices and an exact flag. The masked constructor forces
 * exact to false when bit 32 of i3 is set.
 */
package unnamed;

import java.util.List;

final class ChunkRange {
    public final List items;
    public int start;
    public int end;
    public boolean exact;

    public ChunkRange(List list, long j, long j2, int i, int i2, boolean z, int i3, DefaultsMarker marker) {
        this(list, j, j2, i, i2, (i3 & 32) != 0 ? false : z);
    }

    public ChunkRange(List list, long j, long j2, int i, int i2, boolean z) {
        this.items = list;
        this.start = i;
        this.end = i2;
        this.exact = z;
    }
}
