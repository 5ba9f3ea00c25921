// Stands in for Compose's CornerSize: the size of a corner of a shape, in pixels for the shape's size and a density.
package unnamed;

public interface CornerSize {
    float toPx(long shapeSize, he1 density);
}
