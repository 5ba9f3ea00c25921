// Stands in for Compose's LazyLayoutPrefetchState.NestedPrefetchScope item request under the name ItemSpec: told when a nested prefetched item is premeasured (ItemCallback).
package unnamed;

public interface ItemSpec {
    default void onPremeasured(int index, ListLayoutResult layout) {
    }
}
