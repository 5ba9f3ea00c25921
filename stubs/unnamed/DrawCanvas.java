// Stands in for Compose's Canvas interface as the app's EmptyCanvas (UnsupportedCanvas) implements it: drawing calls that take PaintHolder paints.
package unnamed;

/**
 * Drawing calls that take PaintHolder paints; unlike Compose's Canvas, drawArc here takes no
 * useCenter flag and clipPath takes no clip operation.
 */
public interface DrawCanvas {
    void translate(float dx, float dy);
    void rotate(float degrees);
    void drawCircle(float radius, long center, PaintHolder paintHolder);
    void drawImageRect(BitmapImage image, long source, long destination, long size, PaintHolder paintHolder);
    void drawPath(DrawPath path, PaintHolder paintHolder);
    void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, PaintHolder paintHolder);
    void disableZ();
    void drawLine(long start, long end, PaintHolder paintHolder);
    void enableZ();
    void drawRect(float left, float top, float right, float bottom, PaintHolder paintHolder);
    void concat(float[] matrix);
    void clipPath(DrawPath path);
    void clipRect(float left, float top, float right, float bottom, int clipOp);
    void scale(float sx, float sy);
    void drawImage(BitmapImage image, long topLeft, PaintHolder paintHolder);
    void restore();
    void saveLayer(FloatRectData bounds, PaintHolder paintHolder);
    void save();
    void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, PaintHolder paintHolder);
}
