// Stands in for Compose's ScrollScope: scrolls by a delta in pixels and gives back how much was consumed.
package unnamed;

public interface ScrollScopeModel {
    float scrollBy(float delta);
}
