// Stands in for Compose TV's ListItemShape under the name ItemShapes: the list item's shape at rest, focused, pressed, selected, disabled and in the combined states.
package unnamed;

public class ItemShapes {
    public final Shape shape;
    public final Shape focusedShape;
    public final Shape pressedShape;
    public final Shape selectedShape;
    public final Shape disabledShape;
    public final Shape focusedSelectedShape;
    public final Shape focusedDisabledShape;
    public final Shape pressedSelectedShape;

    public ItemShapes(Shape shape, Shape focusedShape, Shape pressedShape, Shape selectedShape, Shape disabledShape,
            Shape focusedSelectedShape, Shape focusedDisabledShape, Shape pressedSelectedShape) {
        this.shape = shape;
        this.focusedShape = focusedShape;
        this.pressedShape = pressedShape;
        this.selectedShape = selectedShape;
        this.disabledShape = disabledShape;
        this.focusedSelectedShape = focusedSelectedShape;
        this.focusedDisabledShape = focusedDisabledShape;
        this.pressedSelectedShape = pressedSelectedShape;
    }

    /** One shape for every state. */
    public ItemShapes(Shape shape) {
        this(shape, shape, shape, shape, shape, shape, shape, shape);
    }
}
