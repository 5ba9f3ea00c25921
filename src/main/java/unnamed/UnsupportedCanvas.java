/*
 * Shared DrawCanvas in which every operation throws UnsupportedOperationException, from transforms
 * and clipping to drawing and save/restore, so any call through it fails at once.
 */
package unnamed;

public final class UnsupportedCanvas implements DrawCanvas {
    /**
     * Built once in the static initializer; the class holds no state, so a single instance serves
     * every caller.
     */
    public static final UnsupportedCanvas INSTANCE;

    static {
        INSTANCE = new UnsupportedCanvas();
    }

    @Override
    public final void translate(final float dx, final float dy) {
        // Throws before reading its arguments, so no drawing state ever changes.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void rotate(final float degrees) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawCircle(final float radius, final long center, final PaintHolder paintHolder) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawImageRect(final BitmapImage image, final long source, final long destination, final long size, final PaintHolder paintHolder) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawPath(final DrawPath path, final PaintHolder paintHolder) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawRoundRect(final float left, final float top, final float right, final float bottom, final float radiusX, final float radiusY, final PaintHolder paintHolder) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void disableZ() {
        // The Z toggles throw too, so they cannot bracket drawing on this canvas.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawLine(final long start, final long end, final PaintHolder paintHolder) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void enableZ() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawRect(final float left, final float top, final float right, final float bottom, final PaintHolder paintHolder) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void concat(final float[] matrix) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clipPath(final DrawPath path) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clipRect(final float left, final float top, final float right, final float bottom, final int clipOp) {
        // The clipOp value is ignored, like every other argument.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void scale(final float sx, final float sy) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawImage(final BitmapImage image, final long topLeft, final PaintHolder paintHolder) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void restore() {
        // Also throws, so save and restore can never be paired on this canvas.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void saveLayer(final FloatRectData bounds, final PaintHolder paintHolder) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void save() {
        // Throws, so nothing is pushed for a later restore to pop.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawArc(final float left, final float top, final float right, final float bottom, final float startAngle, final float sweepAngle, final PaintHolder paintHolder) {
        // Like every other drawing call here, it throws regardless of bounds, angles or paint.
        throw new UnsupportedOperationException();
    }
}
