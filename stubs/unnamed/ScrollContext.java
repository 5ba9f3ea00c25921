// Stands in for Compose's ScrollScope under the name ScrollContext: what a scroll block scrolls by, returning the distance consumed.
package unnamed;

public interface ScrollContext {
    float scrollBy(float pixels);
}
