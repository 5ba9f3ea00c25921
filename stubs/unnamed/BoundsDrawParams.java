// Stands in for the parameters a tinted drawer is bound with: the density (packed), the layout direction and the tint (null for none).
package unnamed;

public final class BoundsDrawParams {
    public final long packedDensity;
    public final LayoutDirection layoutDirection;
    public final ColorUtils tint;

    public BoundsDrawParams(long packedDensity, LayoutDirection layoutDirection, ColorUtils tint) {
        this.packedDensity = packedDensity;
        this.layoutDirection = layoutDirection;
        this.tint = tint;
    }
}
