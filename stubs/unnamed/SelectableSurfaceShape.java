// Stands in for Compose TV's SelectableSurfaceShape: the shape of a selectable surface in each of its states (SurfaceShapes is its other name).
package unnamed;

/**
 * Holds ten shapes, one for the plain state and one for each of nine mixes of focused, pressed,
 * selected and disabled, and compares, hashes and prints by all ten; a null shape equals only
 * another null.
 */
public class SelectableSurfaceShape {
    public final Shape shape;
    public final Shape focusedShape;
    public final Shape pressedShape;
    public final Shape selectedShape;
    public final Shape disabledShape;
    public final Shape focusedSelectedShape;
    public final Shape focusedDisabledShape;
    public final Shape pressedSelectedShape;
    public final Shape selectedDisabledShape;
    public final Shape focusedSelectedDisabledShape;

    public SelectableSurfaceShape(Shape shape, Shape focusedShape, Shape pressedShape, Shape selectedShape, Shape disabledShape, Shape focusedSelectedShape, Shape focusedDisabledShape, Shape pressedSelectedShape, Shape selectedDisabledShape, Shape focusedSelectedDisabledShape) {
        this.shape = shape;
        this.focusedShape = focusedShape;
        this.pressedShape = pressedShape;
        this.selectedShape = selectedShape;
        this.disabledShape = disabledShape;
        this.focusedSelectedShape = focusedSelectedShape;
        this.focusedDisabledShape = focusedDisabledShape;
        this.pressedSelectedShape = pressedSelectedShape;
        this.selectedDisabledShape = selectedDisabledShape;
        this.focusedSelectedDisabledShape = focusedSelectedDisabledShape;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SelectableSurfaceShape)) {
            return false;
        }
        SelectableSurfaceShape other = (SelectableSurfaceShape) o;
        return java.util.Objects.equals(shape, other.shape) && java.util.Objects.equals(focusedShape, other.focusedShape) && java.util.Objects.equals(pressedShape, other.pressedShape) && java.util.Objects.equals(selectedShape, other.selectedShape) && java.util.Objects.equals(disabledShape, other.disabledShape) && java.util.Objects.equals(focusedSelectedShape, other.focusedSelectedShape) && java.util.Objects.equals(focusedDisabledShape, other.focusedDisabledShape) && java.util.Objects.equals(pressedSelectedShape, other.pressedSelectedShape) && java.util.Objects.equals(selectedDisabledShape, other.selectedDisabledShape) && java.util.Objects.equals(focusedSelectedDisabledShape, other.focusedSelectedDisabledShape);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(shape, focusedShape, pressedShape, selectedShape, disabledShape, focusedSelectedShape, focusedDisabledShape, pressedSelectedShape, selectedDisabledShape, focusedSelectedDisabledShape);
    }

    @Override
    public String toString() {
        return "SelectableSurfaceShape(shape=" + shape + ", focusedShape=" + focusedShape + ", pressedShape=" + pressedShape + ", selectedShape=" + selectedShape + ", disabledShape=" + disabledShape + ", focusedSelectedShape=" + focusedSelectedShape + ", focusedDisabledShape=" + focusedDisabledShape + ", pressedSelectedShape=" + pressedSelectedShape + ", selectedDisabledShape=" + selectedDisabledShape + ", focusedSelectedDisabledShape=" + focusedSelectedDisabledShape + ")";
    }
}
