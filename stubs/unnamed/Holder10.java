// Stands in for Compose's LazyLayoutCacheWindow: how much beyond the viewport a lazy list keeps ready, as its state is made with it.
package unnamed;

public interface Holder10 {
}
