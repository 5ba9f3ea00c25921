/*
 * Animates a marker's value from the value seen at init down to zero. onInit records the current
 * marker value, or 0 when there is no marker, and applyFraction then writes the value for each
 * fraction back into the marker.
 */
package unnamed;

public final class AnimatedFloatState extends AnimatedState {
    public float initialValue;

    @Override
    public final void onInit() {
        Marker marker = this.marker;
        this.initialValue = marker != null ? marker.value : 0.0f;
    }

    public AnimatedFloatState() {
        super(0L, null, 3, null);
    }

    @Override
    public final void applyFraction(float f) {
        float f2;
        Marker marker = this.marker;
        if (marker != null) {
            // Fractions 0 and 1 give the exact endpoints, so no rounding error is left at either
            // end; between them, for example, an initial value of 8 at fraction 0.25 gives 8 +
            // 0.25 × (0 − 8) = 6.
            if (f == 0.0f) {
                f2 = this.initialValue;
            } else {
                // Interpolate from the initial value towards zero
                f2 = f == 1.0f ? 0.0f : this.initialValue + (f * (0.0f - this.initialValue));
            }
            marker.value = f2;
        }
    }
}
