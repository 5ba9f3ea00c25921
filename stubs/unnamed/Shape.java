// Stands in for Compose's Shape: the interface every shape of the program implements, so that it passes under each of the shape's names (y56, ShapeSpec, OutlineShape, ShapeValue).
package unnamed;

public interface Shape extends y56, ShapeSpec, OutlineShape, ShapeValue {
    default nq0 createOutline(long size, e93 layoutDirection, he1 density) {
        return a(size, layoutDirection, density);
    }
}
