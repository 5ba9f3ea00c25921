// Stands in for akdanmaku's DanmakuRetainer interface: finds the row an item is shown in, and remembers the rows held.
package unnamed;

public interface Retainer {
    /** The top of the row the item is shown in at time, or -1 when it is not shown (out of its time, or no room). */
    float retain(DanmakuItem item, long time, DanmakuDisplayer display, DanmakuState config);

    /** Frees the row the item held. */
    void releaseItem(DanmakuItem item);

    /** Frees every row. */
    void clear();

    void onSizeChanged(int width, int height);
}
