// Stands in for Material's Shapes under the name ShapeTheme: the rounded shapes of the theme from extra small to extra large (every Shapes is made as a c66, so that it passes under both names).
package unnamed;

public class ShapeTheme {
    public final ShapeSet extraSmall;
    public final ShapeSet small;
    public final ShapeSet medium;
    public final ShapeSet large;
    public final ShapeSet extraLarge;

    public ShapeTheme(ShapeSet extraSmall, ShapeSet small, ShapeSet medium, ShapeSet large, ShapeSet extraLarge) {
        this.extraSmall = extraSmall;
        this.small = small;
        this.medium = medium;
        this.large = large;
        this.extraLarge = extraLarge;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ShapeTheme)) {
            return false;
        }
        ShapeTheme s = (ShapeTheme) o;
        return extraSmall.equals(s.extraSmall) && small.equals(s.small) && medium.equals(s.medium) && large.equals(s.large)
                && extraLarge.equals(s.extraLarge);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(extraSmall, small, medium, large, extraLarge);
    }

    @Override
    public String toString() {
        return "Shapes(extraSmall=" + extraSmall + ", small=" + small + ", medium=" + medium + ", large=" + large
                + ", extraLarge=" + extraLarge + ')';
    }
}
