/*
 * Scroll callback contract: only onPreScroll must be implemented, and fling scale defaults to 0.
 */
package unnamed;

public interface ScrollDispatcher {

    public default float getMinimumFlingScale() {
        return 0.0f;
    }

    public void onPreScroll(he1 density, int currentScroll, int[] inputs, int[] outputs);
}
