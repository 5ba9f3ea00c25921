// Stands in for Compose's Outline.Generic under the obfuscated name sj4: an outline made of a path (a).
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public class sj4 implements nq0 {
    public final bf a;

    public sj4(bf path) {
        this.a = path;
    }

    @Override
    public RectF getBounds() {
        RectF bounds = new RectF();
        a.a.computeBounds(bounds, true);
        return bounds;
    }

    @Override
    public Path toPath() {
        return a.a;
    }
}
