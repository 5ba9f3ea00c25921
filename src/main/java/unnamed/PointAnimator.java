/*
 * Animates a marker's position in a straight line from a captured start point to the origin.
 * captureStart must run first to record the target's current x and y. Each applyFraction call then
 * writes the interpolated point back into the target's PointF.
 */
package unnamed;

import android.graphics.PointF;

public final class PointAnimator extends MarkerAnimation {

    public float startX;

    public float startY;

    public PointAnimator() {
        super(0L, null, 3, null);
    }

    @Override
    public void captureStart() {
        // With no target the previous start values remain, so a later applyFraction interpolates
        // from them.
        Marker marker = this.target;
        if (marker == null) {
            return;
        }
        PointF pointF = marker.position;
        this.startX = pointF.x;
        this.startY = pointF.y;
    }

    // Moves the marker from the captured start towards the origin.
    @Override
    public void applyFraction(float fraction) {
        float f;
        float f2;

        // Fractions 0 and 1 give the exact endpoints. Otherwise, for example, start (10, 4) at
        // 0.25 gives (7.5, 3).
        if (fraction == 0.0f) {
            f = this.startX;
            f2 = this.startY;
        } else if (fraction == 1.0f) {
            f = 0.0f;
            f2 = 0.0f;
        } else {
            float f3 = this.startX;
            float f4 = this.startY;
            float f5 = 0.0f - f4;
            float f6 = 0.0f - f3;
            f2 = (f5 * fraction) + f4;
            f = (f6 * fraction) + f3;
        }
        Marker marker = this.target;
        if (marker != null) {
            PointF pointF = marker.position;
            if (pointF != null) {
                pointF.set(f, f2);
            }
        }
    }
}
