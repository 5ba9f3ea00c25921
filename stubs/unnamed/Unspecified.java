// Stands in for Compose's UnspecifiedAnimationVector2D: the animation vector of an unspecified Offset (both NaN).
package unnamed;

public final class Unspecified {
    public static final Vector2 value = new Vector2(Float.NaN, Float.NaN);
    public static final Vector2 a = value;
}
