// Stands in for Compose TV's SelectableSurfaceScale built from a focused and a focused-selected scale (every other state 1) under the name SurfaceScale.
package unnamed;

public class SurfaceScale extends SelectableSurfaceScale {
    public SurfaceScale(float focusedScale, float focusedSelectedScale) {
        super(1f, focusedScale, 1f, 1f, 1f, focusedSelectedScale, 1f, 1f, 1f, 1f);
    }
}
