package unnamed;

/** An item at an index (SortComparator kind 19: ascending index). */
public class IndexedItem {
    public final int index;

    /** Where the item was placed: its offset and size on the main axis and on the cross axis. */
    public int mainOffset;
    public int mainSize;
    public int crossOffset;
    public int crossSize;

    public IndexedItem(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public int startOfRange() {
        return mainOffset;
    }

    public int endOfRange() {
        return mainSize;
    }

    public int startOfRangeAlt() {
        return crossOffset;
    }

    public int endOfRangeAlt() {
        return crossSize;
    }
}
