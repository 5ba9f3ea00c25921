/*
 * Shared shape and padding constants; the two paddings differ only in their first value, 12 versus
 * 16.
 */
package unnamed;

public abstract class UiDefaults {
    public static final ShapeSet defaultShape = CornerShapes.DefaultShape;
    public static final PaddingValues compactPadding = new PaddingValues(12.0F, 10.0F, 16.0F, 10.0F);
    public static final PaddingValues contentPadding = new PaddingValues(16.0F, 10.0F, 16.0F, 10.0F);
}
