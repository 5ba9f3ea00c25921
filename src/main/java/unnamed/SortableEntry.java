package unnamed;

/** An entry under a header (KeyedComparator kind 7 breaks ties by the header's key). */
public class SortableEntry {
    public final SortKeyHolder header;

    public SortableEntry(SortKeyHolder header) {
        this.header = header;
    }
}
