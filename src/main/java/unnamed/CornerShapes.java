/*
 * Builds ShapeSet values that share one corner size across all four corners: DefaultShape uses a
 * PercentCornerSize of 50 and roundedCorners a FixedCornerSize of f.
 */
package unnamed;

public abstract class CornerShapes {
    public static final ShapeSet DefaultShape;

    static {
        PercentCornerSize cornerSize = new PercentCornerSize(50.0f);
        DefaultShape = new ShapeSet(cornerSize, cornerSize, cornerSize, cornerSize);
    }

    public static final ShapeSet roundedCorners(float f) {
        FixedCornerSize fixedCornerSize = new FixedCornerSize(f);
        return new ShapeSet(fixedCornerSize, fixedCornerSize, fixedCornerSize, fixedCornerSize);
    }
}
