// Stands in for Compose's LazyListItemProviderImpl (partial): a lazy list's state, its content and its key-index map, as its derived state builds it.
package unnamed;

public class LazyItemContent {
    public final LazyListHost state;
    public final ContentScope content;
    public final NearestRangeKeyIndexMap keyIndexMap;

    public LazyItemContent(LazyListHost state, ContentScope content, NearestRangeKeyIndexMap keyIndexMap) {
        this.state = state;
        this.content = content;
        this.keyIndexMap = keyIndexMap;
    }
}
