package unnamed;

/** An item at an index (SortComparator kind 19: ascending index). */
public class IndexedItem {
    public final int index;

    public IndexedItem(int index) {
        this.index = index;
    }
}
