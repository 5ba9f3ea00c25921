// Stands in for Compose's BorderStroke under the name ShadowSpec: the width (dp, radius) and the brush (fill) of a border.
package unnamed;

public class ShadowSpec {
    public final float radius;
    public final k50 fill;

    public ShadowSpec(float radius, k50 fill) {
        this.radius = radius;
        this.fill = fill;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ShadowSpec && ((ShadowSpec) o).radius == radius && fill.equals(((ShadowSpec) o).fill);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(radius) * 31 + fill.hashCode();
    }

    @Override
    public String toString() {
        return "BorderStroke(width=" + radius + ".dp, brush=" + fill + ')';
    }
}
