// Stands in for Guava's RegularImmutableMap entry-set list: the entries of a MapEntrySet in its order.
package unnamed;

public final class MapEntryAsList extends BaseImmutableList {
    public final MapEntrySet set;

    public MapEntryAsList(MapEntrySet set) {
        this.set = set;
    }

    @Override
    public Object get(int index) {
        TextAppender.checkElementIndex(index, set.size);
        return set.entries[index];
    }

    @Override
    public int size() {
        return set.size;
    }

    @Override
    public boolean isPartialView() {
        return true;
    }
}
