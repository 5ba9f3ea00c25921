// Stands in for Compose's LazyLayoutPrefetchState as its nested prefetch schedules items under the name Prefetcher; the stand-in's lazy layouts compose what they show, so nothing is precomposed ahead and the handle only records its requests.
package unnamed;

public class Prefetcher {
    /** Asks for the item at index to be precomposed and premeasured with constraints; onPremeasured is told when it is. */
    public PrefetchHandle schedule(int index, long constraints, boolean urgent, Object onPremeasured) {
        return new PrefetchHandle(index, urgent);
    }
}
