// Stands in for Compose's BringIntoViewSpec under the name ItemArrangement: how far a scrollable scrolls to bring an item into view, from the item's offset and size and the container's size (wrap and calculate are calculateScrollDistance).
package unnamed;

public interface ItemArrangement {
    float wrap(float offset, float size, float containerSize);

    default float calculate(float offset, float size, float containerSize) {
        return wrap(offset, size, containerSize);
    }

    default float interpolate(float offset, float size, int containerSize) {
        return wrap(offset, size, containerSize);
    }
}
