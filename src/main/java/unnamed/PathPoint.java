/*
 * Keeps a start point and a direction vector built by adding unit vectors toward later points or
 * from other path points. It sets reversed when two exactly opposite directions meet.
 */
package unnamed;

public final class PathPoint {
    public final float startX;
    public final float startY;
    public boolean reversed = false;
    public float dirX = 0.0f;
    public float dirY = 0.0f;

    public PathPoint(float f, float f2, float f3, float f4) {
        this.startX = f;
        this.startY = f2;
        // The initial direction is normalized to unit length; a zero vector leaves the direction
        // at (0, 0).
        double sqrt = Math.sqrt((f3 * f3) + (f4 * f4));
        if (sqrt != 0.0d) {
            this.dirX = (float) (f3 / sqrt);
            this.dirY = (float) (f4 / sqrt);
        }
    }

    public final void addPoint(float f, float f2) {
        float f3 = f - this.startX;
        float f4 = f2 - this.startY;
        double sqrt = Math.sqrt((f4 * f4) + (f3 * f3));
        if (sqrt != 0.0d) {
            f3 = (float) (f3 / sqrt);
            f4 = (float) (f4 / sqrt);
        }
        float f5 = this.dirX;
        // Adding an exactly opposite unit vector would cancel to zero, so the direction is turned
        // to the perpendicular (-y, x) instead. For example, direction (1, 0) plus (-1, 0) gives
        // (0, -1).
        if (f3 == (-f5)) {
            float f6 = this.dirY;
            if (f4 == (-f6)) {
                this.reversed = true;
                this.dirX = -f4;
                this.dirY = f3;
                return;
            }
        }
        // Otherwise the sum is not renormalized, so the vector grows longer as agreeing directions
        // are added.
        this.dirX = f5 + f3;
        this.dirY += f4;
    }

    public final void addVector(PathPoint pathPoint) {
        float f = pathPoint.dirX;
        // Applies the same opposite-direction rule as addPoint, using the other point's direction
        // as it stands.
        if (f == (-this.dirX)) {
            float f2 = pathPoint.dirY;
            if (f2 == (-this.dirY)) {
                this.reversed = true;
                this.dirX = -f2;
                this.dirY = pathPoint.dirX;
                return;
            }
        }
        float f3 = this.dirX;
        this.dirX = f3 + f;
        this.dirY += pathPoint.dirY;
    }

    @Override
    public final String toString() {
        return "(" + this.startX + "," + this.startY + " " + this.dirX + "," + this.dirY + ")";
    }
}
