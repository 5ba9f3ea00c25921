// Stands in for Compose's AndroidPath under the obfuscated name bf: a path over android.graphics.Path (a), with the short and readable names of its operations.
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public class bf extends PathRegion implements PainterShape {
    public final Path a;
    /** The platform path (a), as the vector code names it. */
    public final Path internalPath;

    public bf() {
        this(new Path());
    }

    public bf(Path path) {
        super(path);
        this.a = path;
        this.internalPath = path;
    }

    @Override
    public Path asAndroidPath() {
        return a;
    }

    public void moveTo(float x, float y) {
        a.moveTo(x, y);
    }

    public void relativeMoveTo(float dx, float dy) {
        a.rMoveTo(dx, dy);
    }

    public void lineTo(float x, float y) {
        a.lineTo(x, y);
    }

    /** lineTo. */
    public void d(float x, float y) {
        lineTo(x, y);
    }

    public void relativeLineTo(float dx, float dy) {
        a.rLineTo(dx, dy);
    }

    public void quadraticTo(float x1, float y1, float x2, float y2) {
        a.quadTo(x1, y1, x2, y2);
    }

    public void relativeQuadraticTo(float dx1, float dy1, float dx2, float dy2) {
        a.rQuadTo(dx1, dy1, dx2, dy2);
    }

    public void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        a.cubicTo(x1, y1, x2, y2, x3, y3);
    }

    public void relativeCubicTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        a.rCubicTo(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public void arcTo(float left, float top, float right, float bottom, float startAngle, float sweepAngle, boolean forceMoveTo) {
        a.arcTo(new RectF(left, top, right, bottom), startAngle, sweepAngle, forceMoveTo);
    }

    public void addRect(float left, float top, float right, float bottom) {
        a.addRect(left, top, right, bottom, Path.Direction.CCW);
    }

    public void addOval(float left, float top, float right, float bottom) {
        a.addOval(new RectF(left, top, right, bottom), Path.Direction.CCW);
    }

    /** Adds a rounded rectangle with x, y radius pairs for the four corners clockwise from the top left. */
    public void addRoundRect(float left, float top, float right, float bottom, float[] radii) {
        a.addRoundRect(new RectF(left, top, right, bottom), radii, Path.Direction.CCW);
    }

    public void addPath(bf path, float dx, float dy) {
        a.addPath(path.a, dx, dy);
    }

    public void translate(float dx, float dy) {
        a.offset(dx, dy);
    }

    public void close() {
        a.close();
    }

    public void reset() {
        a.reset();
    }

    /** reset. */
    public void f() {
        reset();
    }

    public boolean isEmpty() {
        return a.isEmpty();
    }

    /** 0 NonZero, 1 EvenOdd, as Compose numbers the fill types. */
    public void setFillType(int fillType) {
        a.setFillType(fillType == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
    }

    public RectF getBounds() {
        RectF bounds = new RectF();
        a.computeBounds(bounds, true);
        return bounds;
    }
}
