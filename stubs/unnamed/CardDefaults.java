// Stands in for Compose TV's CardDefaults: a card's rounded shape (8 dp corners) and its shapes in each state.
package unnamed;

public final class CardDefaults {
    public static final ShapeSet roundedCorner = CornerShapes.roundedCorners(8f);
    public static final CardShapes SHAPES = new CardShapes(roundedCorner, roundedCorner, roundedCorner);

    private CardDefaults() {
    }
}
