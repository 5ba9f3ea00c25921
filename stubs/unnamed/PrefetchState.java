// Stands in for Compose's LazyLayoutPrefetchState: the prefetch state a lazy layout's traversable prefetch node carries for the layouts nested in it.
package unnamed;

public class PrefetchState {
    /** The key its traversable node is found by. */
    public static final PrefetchKey KEY = new PrefetchKey("androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode");
}
