// Stands in for Compose TV's SelectableSurfaceShape under the name SurfaceShapes (see SelectableSurfaceShape).
package unnamed;

public class SurfaceShapes extends SelectableSurfaceShape {
    public SurfaceShapes(Shape shape, Shape focusedShape, Shape pressedShape, Shape selectedShape, Shape disabledShape,
            Shape focusedSelectedShape, Shape focusedDisabledShape, Shape pressedSelectedShape, Shape selectedDisabledShape,
            Shape focusedSelectedDisabledShape) {
        super(shape, focusedShape, pressedShape, selectedShape, disabledShape, focusedSelectedShape, focusedDisabledShape,
                pressedSelectedShape, selectedDisabledShape, focusedSelectedDisabledShape);
    }

    /** The same from shapes typed ShapeSpec (every shape of the program is a Shape). */
    public SurfaceShapes(ShapeSpec shape, ShapeSpec focusedShape, ShapeSpec pressedShape, ShapeSpec selectedShape, ShapeSpec disabledShape,
            ShapeSpec focusedSelectedShape, ShapeSpec focusedDisabledShape, ShapeSpec pressedSelectedShape, ShapeSpec selectedDisabledShape,
            ShapeSpec focusedSelectedDisabledShape) {
        this((Shape) shape, (Shape) focusedShape, (Shape) pressedShape, (Shape) selectedShape, (Shape) disabledShape, (Shape) focusedSelectedShape,
                (Shape) focusedDisabledShape, (Shape) pressedSelectedShape, (Shape) selectedDisabledShape, (Shape) focusedSelectedDisabledShape);
    }
}
