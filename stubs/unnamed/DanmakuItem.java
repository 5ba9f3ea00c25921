// Stands in for akdanmaku's DanmakuItem: a comment in the engine, with its layout; items order by time, then id.
package unnamed;

public final class DanmakuItem implements Comparable {
    public final DanmakuItemData data;
    public final DanmakuLayout layout = new DanmakuLayout();

    public DanmakuItem(DanmakuItemData data) {
        this.data = data;
    }

    /** What identifies the item to the retainers. */
    public long getKey() {
        return data.id;
    }

    @Override
    public int compareTo(Object other) {
        DanmakuItem item = (DanmakuItem) other;
        int byTime = Long.compare(data.position, item.data.position);
        return byTime != 0 ? byTime : Long.compare(data.id, item.data.id);
    }

    @Override
    public String toString() {
        return "DanmakuItem(" + data + ")";
    }
}
