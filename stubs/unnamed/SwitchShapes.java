// Stands in for Compose TV's ClickableSurfaceShape under the name SwitchShapes.
package unnamed;

public class SwitchShapes extends ClickableSurfaceShape {
    public SwitchShapes(Shape shape, Shape focusedShape, Shape pressedShape, Shape disabledShape, Shape focusedDisabledShape) {
        super(shape, focusedShape, pressedShape, disabledShape, focusedDisabledShape);
    }
}
