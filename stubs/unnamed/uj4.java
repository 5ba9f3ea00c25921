// Stands in for Compose's Outline.Rounded under the obfuscated name uj4: a rounded rectangle by its edges and the x and y radius of each corner (top left, top right, bottom right, bottom left); b is its path when the corners differ.
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public class uj4 implements nq0 {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    /** x, y radius pairs of the four corners, clockwise from the top left. */
    public final float[] radii;
    /** The outline as a path when its corners are not all the same; null when they are. */
    public final bf b;
    /** The same rounded rectangle as Compose's RoundRect. */
    public final mp5 a;

    public uj4(float left, float top, float right, float bottom, float[] radii) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.radii = radii;
        this.a = new mp5(left, top, right, bottom, jc5.g(radii[0], radii[1]), jc5.g(radii[2], radii[3]), jc5.g(radii[4], radii[5]),
                jc5.g(radii[6], radii[7]));
        boolean simple = true;
        for (int i = 2; i < 8; i += 2) {
            simple &= radii[i] == radii[0] && radii[i + 1] == radii[1];
        }
        if (simple) {
            this.b = null;
        } else {
            this.b = new bf();
            this.b.a.addRoundRect(new RectF(left, top, right, bottom), radii, Path.Direction.CW);
        }
    }

    /** Whether all four corners have the same radii, so that one round rect draws it. */
    public boolean isSimple() {
        return b == null;
    }

    @Override
    public RectF getBounds() {
        return new RectF(left, top, right, bottom);
    }

    @Override
    public Path toPath() {
        if (b != null) {
            return b.a;
        }
        Path path = new Path();
        path.addRoundRect(getBounds(), radii, Path.Direction.CW);
        return path;
    }
}
