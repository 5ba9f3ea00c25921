// Stands in for Compose TV's ClickableSurfaceShape: the shape of a clickable surface in each of its states.
package unnamed;

public class ClickableSurfaceShape {
    public final Shape shape;
    public final Shape focusedShape;
    public final Shape pressedShape;
    public final Shape disabledShape;
    public final Shape focusedDisabledShape;

    /**
     * Public here, while Compose TV keeps this constructor internal and hands out instances
     * through ClickableSurfaceDefaults.shape.
     */
    public ClickableSurfaceShape(Shape shape, Shape focusedShape, Shape pressedShape, Shape disabledShape, Shape focusedDisabledShape) {
        this.shape = shape;
        this.focusedShape = focusedShape;
        this.pressedShape = pressedShape;
        this.disabledShape = disabledShape;
        this.focusedDisabledShape = focusedDisabledShape;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ClickableSurfaceShape)) {
            return false;
        }
        ClickableSurfaceShape other = (ClickableSurfaceShape) o;
        return java.util.Objects.equals(shape, other.shape) && java.util.Objects.equals(focusedShape, other.focusedShape) && java.util.Objects.equals(pressedShape, other.pressedShape) && java.util.Objects.equals(disabledShape, other.disabledShape) && java.util.Objects.equals(focusedDisabledShape, other.focusedDisabledShape);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(shape, focusedShape, pressedShape, disabledShape, focusedDisabledShape);
    }

    @Override
    public String toString() {
        return "ClickableSurfaceShape(shape=" + shape + ", focusedShape=" + focusedShape + ", pressedShape=" + pressedShape + ", disabledShape=" + disabledShape + ", focusedDisabledShape=" + focusedDisabledShape + ")";
    }
}
