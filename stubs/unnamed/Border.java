// Stands in for Compose TV's Border: a border stroke (spec), drawn inset (dp) along a shape (DefaultShapes.UNSET for the surface's own); NONE is no border.
package unnamed;

public class Border {
    public static final Border NONE = new Border(new ShadowSpec(0f, new SolidBrush(ol0.Transparent)), 0f, DefaultShapes.UNSET);

    public final ShadowSpec spec;
    public final float inset;
    public final Shape shape;

    public Border(ShadowSpec spec, float inset, Shape shape) {
        this.spec = spec;
        this.inset = inset;
        this.shape = shape;
    }

    /** The constructor with defaults: bit 1 of mask insets by 0, bit 2 takes DefaultShapes.UNSET. */
    public Border(ShadowSpec spec, Shape shape, int mask) {
        this(spec, 0f, (mask & 4) != 0 ? DefaultShapes.UNSET : shape);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Border)) {
            return false;
        }
        Border other = (Border) o;
        return spec.equals(other.spec) && inset == other.inset && shape.equals(other.shape);
    }

    @Override
    public int hashCode() {
        return (spec.hashCode() * 31 + Float.hashCode(inset)) * 31 + shape.hashCode();
    }

    @Override
    public String toString() {
        return "Border(border=" + spec + ", inset=" + inset + ", shape=" + shape + ')';
    }
}
