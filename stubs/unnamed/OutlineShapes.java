// Stands in for Compose's RectangleShape under the name OutlineShapes.RECTANGLE.
package unnamed;

public final class OutlineShapes {
    /** A rectangle as large as the size it is given. */
    public static final Shape RECTANGLE = (size, layoutDirection, density) -> new tj4(0f, 0f, nq0.width(size), nq0.height(size));

    private OutlineShapes() {
    }
}
