// Stands in for Compose's AndroidPath under the name PathRegion, as the outline hit test uses it (path, a scratch rect, op, release); bf, the class of the paths, derives from it.
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public abstract class PathRegion implements DrawPath {
    private static final Path.Op[] OPS = {Path.Op.DIFFERENCE, Path.Op.INTERSECT, Path.Op.UNION, Path.Op.XOR, Path.Op.REVERSE_DIFFERENCE};

    public final Path path;
    /** A rectangle kept for building rectangles into the path. */
    public RectF rect;

    protected PathRegion(Path path) {
        this.path = path;
    }

    /** This path set to first combined with second (0 difference, 1 intersect, 2 union, 3 xor, 4 reverse difference). */
    public boolean op(PathRegion first, PathRegion second, int operation) {
        return path.op(first.path, second.path, OPS[operation]);
    }

    /** Empties the path and gives it back to the pool it came from. */
    public void release() {
        path.reset();
        RegionPool.recycle(this);
    }
}
