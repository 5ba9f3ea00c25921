/*
 * Holds two integer identifiers fixed at construction and five SparseArray maps, all created empty
 * for callers to fill. The listenerOwner and listener fields start null and are assigned from
 * outside.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseCache {
    public final int regionId;
    public final int groupId;
    public final SparseArray streamMap;
    public final SparseArray periodMap;
    public final SparseArray typeMap;
    public final SparseArray handlerMap;
    public final SparseArray trackMap;
    public ListenerOwner listenerOwner;
    public SubtitleFormat listener;

    public SparseCache(int i, int i2) {
        this.regionId = i;
        this.groupId = i2;
        this.streamMap = new SparseArray();
        this.periodMap = new SparseArray();
        this.typeMap = new SparseArray();
        this.handlerMap = new SparseArray();
        this.trackMap = new SparseArray();
    }
}
