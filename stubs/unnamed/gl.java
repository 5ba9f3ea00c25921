// Stands in for Compose's ArcSpline.Arc under the obfuscated name gl: one segment of an arc motion between two points over a time span.
// Mode 3 moves in a line; 1 (start vertical), 2 (start horizontal), 4 (above) and 5 (below) move along a quarter ellipse.
package unnamed;

public final class gl {
    public final float a;
    public final float b;
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;
    public final boolean linear;
    public final boolean vertical;

    public gl(int mode, float time1, float time2, float x1, float y1, float x2, float y2) {
        this.a = time1;
        this.b = time2;
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        float dy = y2 - y1;
        this.vertical = mode == 1 || (mode == 4 && dy < 0) || (mode == 5 && dy > 0);
        this.linear = mode == 3 || x1 == x2 || y1 == y2;
    }

    private float progress(float time) {
        float t = (time - a) / (b - a);
        return Math.max(0f, Math.min(1f, t));
    }

    /** The x position at time. */
    public float getX(float time) {
        float t = progress(time);
        if (linear) {
            return x1 + (x2 - x1) * t;
        }
        double angle = t * Math.PI / 2;
        return vertical ? x1 + (x2 - x1) * (float) (1 - Math.cos(angle)) : x1 + (x2 - x1) * (float) Math.sin(angle);
    }

    /** The y position at time. */
    public float getY(float time) {
        float t = progress(time);
        if (linear) {
            return y1 + (y2 - y1) * t;
        }
        double angle = t * Math.PI / 2;
        return vertical ? y1 + (y2 - y1) * (float) Math.sin(angle) : y1 + (y2 - y1) * (float) (1 - Math.cos(angle));
    }
}
