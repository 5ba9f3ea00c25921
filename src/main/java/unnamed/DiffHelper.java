/*
 * Compares entries of two list snapshots for a diff, reading both at a shared `offset` added to
 * each index.
 */
package unnamed;

public final class DiffHelper {
    public int offset;
    public final be4 config;
    public s34 callback;
    public p84 oldList;
    public p84 newList;
    public boolean detectMoves;


    public DiffHelper(be4 diffConfig, s34 itemCallback, int i, p84 listSnapshot, p84 listSnapshot2, boolean z) {
        this.config = diffConfig;
        this.callback = itemCallback;
        this.offset = i;
        this.oldList = listSnapshot;
        this.newList = listSnapshot2;
        this.detectMoves = z;
    }

    /**
     * Indexes are relative: both lists are read at `offset + index`. Items count as the same when
     * `z33.s` reports them equal, or otherwise when their runtime classes are identical.
     */
    public final boolean areItemsTheSame(int i, int i2) {
        Object g = oldList.g(this.offset + i);
        Object g2 = newList.g(this.offset + i2);
        if (z33.s(g, g2)) {
            return true;
        }
        return g.getClass() == g2.getClass();
    }
}
