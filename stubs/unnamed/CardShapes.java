// Stands in for Compose TV's CardShape under the name CardShapes: the shape of a card at rest, focused and pressed.
package unnamed;

public class CardShapes {
    public final Shape shape;
    public final Shape focusedShape;
    public final Shape pressedShape;

    public CardShapes(Shape shape, Shape focusedShape, Shape pressedShape) {
        this.shape = shape;
        this.focusedShape = focusedShape;
        this.pressedShape = pressedShape;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CardShapes)) {
            return false;
        }
        CardShapes other = (CardShapes) o;
        return java.util.Objects.equals(shape, other.shape) && java.util.Objects.equals(focusedShape, other.focusedShape) && java.util.Objects.equals(pressedShape, other.pressedShape);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(shape, focusedShape, pressedShape);
    }

    @Override
    public String toString() {
        return "CardShape(shape=" + shape + ", focusedShape=" + focusedShape + ", pressedShape=" + pressedShape + ")";
    }
}
