// Stands in for the prefetch side of Compose's LazyGridState and LazyListState under the name LazyPrefetchHost: the layout the next prefetch reads (the approach layout once a lookahead ran), the prefetch state that schedules it, and whether it is urgent.
package unnamed;

public class LazyPrefetchHost {
    /** A lookahead ran: prefetch from the approach layout (cachedInfo) instead of the last one. */
    public boolean useCached;
    public GridLayoutInfo cachedInfo;
    /** The last grid layout (GridLayoutInfo). */
    public androidx.compose.runtime.State infoState;
    /** The last list layout (ListLayoutResult). */
    public androidx.compose.runtime.State layoutState;
    public final Prefetcher prefetcher = new Prefetcher();
    /** Prefetches are urgent (scheduled before the next frame's work). */
    public boolean immediate;
}
