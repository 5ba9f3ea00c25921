// Stands in for Compose's DrawContext (CanvasDrawScope's): the size, canvas, density and layout direction a draw scope draws with, and the transform that changes them while a block draws.
package unnamed;

public class DrawContext {
    private long size;
    private ComposeCanvas canvas;
    private he1 density;
    private LayoutDirection layoutDirection = LayoutDirection.Ltr;
    /** Transforms and clips the canvas, and insets the size. */
    public final DrawTransform transform = new Transform();

    /** The graphics layer being recorded into, if any (DrawContext.graphicsLayer). */
    public Object graphicsLayer;

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public ComposeCanvas getCanvas() {
        return canvas;
    }

    /** The canvas (getCanvas), under its short name. */
    public ComposeCanvas z() {
        return canvas;
    }

    public void setCanvas(ComposeCanvas canvas) {
        this.canvas = canvas;
    }

    public he1 getDensity() {
        return density;
    }

    public void setDensity(he1 density) {
        this.density = density;
    }

    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    public void setLayoutDirection(LayoutDirection layoutDirection) {
        this.layoutDirection = layoutDirection;
    }

    /** The transform of this context: it acts on the canvas and the size of the context. */
    final class Transform implements DrawTransform {
        @Override
        public void translate(float left, float top) {
            canvas.translate(left, top);
        }

        @Override
        public void scale(float sx, float sy, long pivot) {
            float px = nq0.width(pivot);
            float py = nq0.height(pivot);
            canvas.translate(px, py);
            canvas.scale(sx, sy);
            canvas.translate(-px, -py);
        }

        @Override
        public void rotate(float degrees, long pivot) {
            float px = nq0.width(pivot);
            float py = nq0.height(pivot);
            canvas.translate(px, py);
            canvas.rotate(degrees);
            canvas.translate(-px, -py);
        }

        @Override
        public void inset(float left, float top, float right, float bottom) {
            float width = nq0.width(size) - (left + right);
            float height = nq0.height(size) - (top + bottom);
            if (!(width >= 0f && height >= 0f)) {
                throw new IllegalArgumentException("Width and height must be greater than or equal to zero");
            }
            size = nq0.pack(width, height);
            canvas.translate(left, top);
        }

        @Override
        public void clipRect(float left, float top, float right, float bottom, int clipOp) {
            canvas.clipRect(left, top, right, bottom, clipOp);
        }

        @Override
        public void clipPath(DrawPath path, int clipOp) {
            canvas.clipPath(path, clipOp);
        }

        @Override
        public void transform(float[] matrix) {
            canvas.concat(matrix);
        }

        @Override
        public long getSize() {
            return size;
        }

        @Override
        public long getCenter() {
            return nq0.pack(nq0.width(size) / 2f, nq0.height(size) / 2f);
        }
    }
}
