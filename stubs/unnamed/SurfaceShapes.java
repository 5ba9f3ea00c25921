// Stands in for Compose TV's SelectableSurfaceShape under the name SurfaceShapes (see SelectableSurfaceShape).
package unnamed;

public class SurfaceShapes extends SelectableSurfaceShape {
    public SurfaceShapes(Shape shape, Shape focusedShape, Shape pressedShape, Shape selectedShape, Shape disabledShape,
            Shape focusedSelectedShape, Shape focusedDisabledShape, Shape pressedSelectedShape, Shape selectedDisabledShape,
            Shape focusedSelectedDisabledShape) {
        super(shape, focusedShape, pressedShape, selectedShape, disabledShape, focusedSelectedShape, focusedDisabledShape,
                pressedSelectedShape, selectedDisabledShape, focusedSelectedDisabledShape);
    }
}
