// Stands in for Compose's Canvas: what a draw scope draws on, over android.graphics.Canvas (CanvasAdapter is the class of the canvases).
package unnamed;

import android.graphics.Canvas;

public interface ComposeCanvas {
    /** The platform canvas drawn on. */
    Canvas getNativeCanvas();

    /** Draws the image's bitmap with its top left corner at topLeft (a packed offset). */
    default void drawImage(BitmapImage image, long topLeft, android.graphics.Paint paint) {
        getNativeCanvas().drawBitmap(image.bitmap, nq0.width(topLeft), nq0.height(topLeft), paint);
    }

    default void save() {
        getNativeCanvas().save();
    }

    default void restore() {
        getNativeCanvas().restore();
    }

    default void translate(float dx, float dy) {
        getNativeCanvas().translate(dx, dy);
    }

    default void scale(float sx, float sy) {
        getNativeCanvas().scale(sx, sy);
    }

    default void rotate(float degrees) {
        getNativeCanvas().rotate(degrees);
    }

    /** Multiplies the matrix by a 4x4 column-major matrix (Compose's Matrix), of which the 2D part counts. */
    default void concat(float[] matrix) {
        android.graphics.Matrix m = new android.graphics.Matrix();
        m.setValues(new float[]{matrix[0], matrix[4], matrix[12], matrix[1], matrix[5], matrix[13], matrix[3], matrix[7], matrix[15]});
        getNativeCanvas().concat(m);
    }

    /** Clips to a rectangle: clipOp 0 keeps the difference, 1 the intersection. */
    default void clipRect(float left, float top, float right, float bottom, int clipOp) {
        if (clipOp == 0) {
            getNativeCanvas().clipOutRect(left, top, right, bottom);
        } else {
            getNativeCanvas().clipRect(left, top, right, bottom);
        }
    }

    default void clipPath(DrawPath path, int clipOp) {
        if (clipOp == 0) {
            getNativeCanvas().clipOutPath(path.asAndroidPath());
        } else {
            getNativeCanvas().clipPath(path.asAndroidPath());
        }
    }

    default void enableZ() {
        ColorModes.insertBarrier(getNativeCanvas(), true);
    }

    default void disableZ() {
        ColorModes.insertBarrier(getNativeCanvas(), false);
    }

    default void drawPath(DrawPath path, HighlightPaint paint) {
        getNativeCanvas().drawPath(path.asAndroidPath(), paint.nativePaint);
    }

    /** Clips the canvas to a rectangle (Canvas.clipRect(rect), intersecting). */
    static void clipRect(ComposeCanvas canvas, BoundsRect rect) {
        canvas.clipRect(rect.left, rect.top, rect.right, rect.bottom, 1);
    }
}
