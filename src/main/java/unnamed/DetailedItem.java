package unnamed;

/** An item whose details may be loaded (SortComparator kind 21: items with details first). */
public class DetailedItem {
    public final Object details;

    public DetailedItem(Object details) {
        this.details = details;
    }
}
