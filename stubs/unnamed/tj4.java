// Stands in for Kotlin's kotlin.Pair under the obfuscated name tj4, whose fields are l and m; the obfuscator gave Compose's Outline.Rectangle the same name, so a rectangle outline (its edges, a) is one too.
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public class tj4 extends Pair2 implements nq0 {
    public final Object l;
    public final Object m;
    /** The rectangle of a rectangle outline; null for a pair. */
    public final RectF rect;
    /** The rectangle of a rectangle outline as Compose's Rect (Outline.Rectangle.rect); null for a pair. */
    public final dg5 a;

    public tj4(Object l, Object m) {
        super(l, m);
        this.l = l;
        this.m = m;
        this.rect = null;
        this.a = null;
    }

    /** A rectangle outline with these edges. */
    public tj4(float left, float top, float right, float bottom) {
        super(null, null);
        this.l = null;
        this.m = null;
        this.rect = new RectF(left, top, right, bottom);
        this.a = new dg5(left, top, right, bottom);
    }

    @Override
    public boolean equals(Object other) {
        if (rect == null) {
            return super.equals(other);
        }
        return other instanceof tj4 && rect.equals(((tj4) other).rect);
    }

    @Override
    public int hashCode() {
        return rect == null ? super.hashCode() : rect.hashCode();
    }

    @Override
    public RectF getBounds() {
        return new RectF(rect);
    }

    @Override
    public Path toPath() {
        Path path = new Path();
        path.addRect(rect, Path.Direction.CW);
        return path;
    }
}
