// Stands in for Compose's LazyListPrefetchStrategy: told of each scroll of a lazy list (a), with the list's prefetch scope, the scroll's delta and the layout it starts from.
package unnamed;

public interface Holder9 {
    void a(Object prefetchScope, float delta, LayoutInfo2 layoutInfo);
}
