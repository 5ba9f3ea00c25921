// Stands in for Compose TV's SelectableSurfaceScale: the scale of a selectable surface in each of its states.
package unnamed;

/**
 * Holds ten scale factors, one for the plain state and one for each of nine mixes of focused,
 * pressed, selected and disabled, and compares, hashes and prints by all ten.
 */
public class SelectableSurfaceScale {
    public final float scale;
    public final float focusedScale;
    public final float pressedScale;
    public final float selectedScale;
    public final float disabledScale;
    public final float focusedSelectedScale;
    public final float focusedDisabledScale;
    public final float pressedSelectedScale;
    public final float selectedDisabledScale;
    public final float focusedSelectedDisabledScale;

    public SelectableSurfaceScale(float scale, float focusedScale, float pressedScale, float selectedScale, float disabledScale, float focusedSelectedScale, float focusedDisabledScale, float pressedSelectedScale, float selectedDisabledScale, float focusedSelectedDisabledScale) {
        this.scale = scale;
        this.focusedScale = focusedScale;
        this.pressedScale = pressedScale;
        this.selectedScale = selectedScale;
        this.disabledScale = disabledScale;
        this.focusedSelectedScale = focusedSelectedScale;
        this.focusedDisabledScale = focusedDisabledScale;
        this.pressedSelectedScale = pressedSelectedScale;
        this.selectedDisabledScale = selectedDisabledScale;
        this.focusedSelectedDisabledScale = focusedSelectedDisabledScale;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SelectableSurfaceScale)) {
            return false;
        }
        SelectableSurfaceScale other = (SelectableSurfaceScale) o;
        return scale == other.scale && focusedScale == other.focusedScale && pressedScale == other.pressedScale && selectedScale == other.selectedScale && disabledScale == other.disabledScale && focusedSelectedScale == other.focusedSelectedScale && focusedDisabledScale == other.focusedDisabledScale && pressedSelectedScale == other.pressedSelectedScale && selectedDisabledScale == other.selectedDisabledScale && focusedSelectedDisabledScale == other.focusedSelectedDisabledScale;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(scale, focusedScale, pressedScale, selectedScale, disabledScale, focusedSelectedScale, focusedDisabledScale, pressedSelectedScale, selectedDisabledScale, focusedSelectedDisabledScale);
    }

    @Override
    public String toString() {
        return "SelectableSurfaceScale(scale=" + scale + ", focusedScale=" + focusedScale + ", pressedScale=" + pressedScale + ", selectedScale=" + selectedScale + ", disabledScale=" + disabledScale + ", focusedSelectedScale=" + focusedSelectedScale + ", focusedDisabledScale=" + focusedDisabledScale + ", pressedSelectedScale=" + pressedSelectedScale + ", selectedDisabledScale=" + selectedDisabledScale + ", focusedSelectedDisabledScale=" + focusedSelectedDisabledScale + ")";
    }
}
