/*
 * Holds two shared shape constants taken from ShapeStyle's primary and secondary styles.
 */
package unnamed;

public abstract class ShapeDefaults2 {
    public static final ShapeStyle defaultShape = ShapeStyle.primaryStyle;
    public static final ShapeStyle compactShape = ShapeStyle.secondaryStyle;
}
