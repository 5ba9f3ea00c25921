// Stands in for Compose's LazyListItemProviderImpl (partial): a lazy list's state, its content, its item scope and its key-index map, as its derived state builds them.
package unnamed;

public class ScheduledValue {
    public final Scheduler state;
    public final StateValue content;
    public final ValueHolder2 itemScope;
    public final NearestRangeKeyIndexMap keyIndexMap;

    public ScheduledValue(Scheduler state, StateValue content, ValueHolder2 itemScope, NearestRangeKeyIndexMap keyIndexMap) {
        this.state = state;
        this.content = content;
        this.itemScope = itemScope;
        this.keyIndexMap = keyIndexMap;
    }
}
