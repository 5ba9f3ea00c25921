package unnamed;

/** Something with a sort key (KeyedComparator breaks ties by it: kinds 0 and 9, and a sortable entry's header in 7). */
public class SortKeyHolder {
    public final Comparable key;

    public SortKeyHolder(Comparable key) {
        this.key = key;
    }
}
