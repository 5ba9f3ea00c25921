package unnamed;

/**
 * A lazy layout's item content factory (Compose's LazyLayoutItemContentFactory; ComposeScreenLambda case 6):
 * the saveable state holder of its items and the current item provider, by which it maps an index to its key.
 */
public final class PrefetchKeyMapper {
    public final PrefetchScope stateHolder;
    public final Supplier2 itemProvider;

    public PrefetchKeyMapper(PrefetchScope stateHolder, Supplier2 itemProvider) {
        this.stateHolder = stateHolder;
        this.itemProvider = itemProvider;
    }

    /** The key of the item at index, as the current item provider gives it. */
    public Object keyAt(int index) {
        return ((LazyItemProvider) itemProvider.invoke()).getKey(index);
    }
}
