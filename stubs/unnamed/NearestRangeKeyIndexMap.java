// Stands in for Compose's NearestRangeKeyIndexMap (partial): the items' key-to-index map of a lazy list, built for the range near the scroll position.
package unnamed;

public class NearestRangeKeyIndexMap {
    public final IntRange range;
    public final ContentScope content;

    public NearestRangeKeyIndexMap(IntRange range, ContentScope content) {
        this.range = range;
        this.content = content;
    }
}
