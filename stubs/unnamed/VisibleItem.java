// Stands in for Compose's LazyListItemInfo (and the measured item behind it): an item a lazy list laid out, its index, key, offset from the viewport start and size along the list.
package unnamed;

public final class VisibleItem {
    public final int index;
    /** The index under the name some callers read it by. */
    public final int position;
    public final Object key;
    public final Object contentType;
    /** Where the item starts along the list, from the start of the viewport (negative when scrolled partly out). */
    public int offset;
    /** Its size along the list. */
    public final int size;
    /** Its size across the list. */
    public final int crossSize;
    /** The item's measured node, which the list places. */
    public final lr4 placeable;

    public VisibleItem(int index, Object key, Object contentType, int offset, int size, int crossSize, lr4 placeable) {
        this.index = index;
        this.position = index;
        this.key = key;
        this.contentType = contentType;
        this.offset = offset;
        this.size = size;
        this.crossSize = crossSize;
        this.placeable = placeable;
    }

    public int getIndex() {
        return index;
    }

    public int getOffset() {
        return offset;
    }

    public int getSize() {
        return size;
    }

    public Object getKey() {
        return key;
    }

    @Override
    public String toString() {
        return "VisibleItem(index=" + index + ", key=" + key + ", offset=" + offset + ", size=" + size + ')';
    }
}
