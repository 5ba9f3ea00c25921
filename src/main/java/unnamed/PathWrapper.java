/*
 * Wraps an android.graphics.Path and reuses lazily created RectF and radii buffers, so shape
 * additions and bounds queries avoid fresh allocations. Round rectangles are copied into those
 * buffers before they reach the Path, and combine replaces this path with a boolean operation on
 * two other wrappers.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class PathWrapper {
    public final Path path;

    /**
     * Shared scratch rectangle for addRoundRect and getBounds; each call overwrites it.
     */
    public RectF bounds;

    /**
     * Eight floats in the order Path.addRoundRect reads them: x then y for top-left, top-right,
     * bottom-right and bottom-left.
     */
    public float[] cornerRadii;

    public Matrix matrix;

    public PathWrapper(Path path) {
        this.path = path;
    }

    public static void addPath(PathWrapper _this, PathWrapper path) {
        // Appends the other path with no offset, since both intBitsToFloat(0) values are 0.0F.
        _this.path.addPath(path.path, Float.intBitsToFloat(0), Float.intBitsToFloat(0));
    }

    public static void addRoundRect(PathWrapper _this, RoundedRectangle roundRect) {
        if (_this.bounds == null) {
            _this.bounds = new RectF();
        }
        RectF bounds = _this.bounds;
        // The getClass call serves only as a null check on the buffer.
        bounds.getClass();
        float left = roundRect.left;
        float top = roundRect.top;
        float right = roundRect.right;
        float bottom = roundRect.bottom;
        long topLeft = roundRect.topLeftRadius;
        long topRight = roundRect.topRightRadius;
        long bottomRight = roundRect.bottomRightRadius;
        long bottomLeft = roundRect.bottomLeftRadius;
        bounds.set(left, top, right, bottom);
        if (_this.cornerRadii == null) {
            _this.cornerRadii = new float[8];
        }
        float[] cornerRadii = _this.cornerRadii;
        cornerRadii.getClass();
        // Each radius packs x in the high 32 bits and y in the low 32 bits.
        cornerRadii[0] = Float.intBitsToFloat((int) (topLeft >> 32));
        cornerRadii[1] = Float.intBitsToFloat((int) (topLeft & 4294967295L));
        cornerRadii[2] = Float.intBitsToFloat((int) (topRight >> 32));
        cornerRadii[3] = Float.intBitsToFloat((int) (topRight & 4294967295L));
        cornerRadii[4] = Float.intBitsToFloat((int) (bottomRight >> 32));
        cornerRadii[5] = Float.intBitsToFloat((int) (bottomRight & 4294967295L));
        cornerRadii[6] = Float.intBitsToFloat((int) (bottomLeft >> 32));
        cornerRadii[7] = Float.intBitsToFloat((int) (bottomLeft & 4294967295L));
        Path path = _this.path;
        RectF rectF = _this.bounds;
        rectF.getClass();
        float[] radii = _this.cornerRadii;
        radii.getClass();
        // Direction CCW sets the winding of the added contour.
        path.addRoundRect(rectF, radii, Path.Direction.CCW);
    }

    public final BoundsRect getBounds() {
        if (this.bounds == null) {
            this.bounds = new RectF();
        }
        RectF rectF = this.bounds;
        rectF.getClass();
        // Exact bounds from the path's geometry; copying them into a new BoundsRect keeps the
        // result independent of the reused RectF.
        this.path.computeBounds(rectF, true);
        return new BoundsRect(rectF.left, rectF.top, rectF.right, rectF.bottom);
    }

    public final void lineTo(float x, float y) {
        this.path.lineTo(x, y);
    }

    public final boolean combine(PathWrapper first, PathWrapper second, int i) {
        Path.Op op;
        // Codes 0, 1, 4 and 2 pick DIFFERENCE, INTERSECT, REVERSE_DIFFERENCE and UNION; any other
        // value falls through to XOR.
        op = i == 0 ? Path.Op.DIFFERENCE : i == 1 ? Path.Op.INTERSECT : i == 4 ? Path.Op.REVERSE_DIFFERENCE : i == 2 ? Path.Op.UNION : Path.Op.XOR;
        // A null argument fails instanceof and throws here.
        if (!(first instanceof PathWrapper)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        Path firstPath = first.path;
        if (!(second instanceof PathWrapper)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        // Stores the result of first combined with second in this path and returns whether Android
        // could perform the operation.
        return this.path.op(firstPath, second.path, op);
    }

    public final void reset() {
        this.path.reset();
    }
}
