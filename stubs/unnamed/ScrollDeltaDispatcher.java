// Stands in for the part of Compose's scrolling logic an animated scroll steps through: one step of delta pixels on a scroll scope, giving back what was consumed.
package unnamed;

public interface ScrollDeltaDispatcher {
    default float scrollBy(ScrollScopeModel scope, float delta) {
        return scope.scrollBy(delta);
    }
}
