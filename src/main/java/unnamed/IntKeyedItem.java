package unnamed;

/** An item ordered by an int key (SortComparator kinds 6 and 7: ascending key). */
public class IntKeyedItem {
    public final int key;

    public IntKeyedItem(int key) {
        this.key = key;
    }
}
