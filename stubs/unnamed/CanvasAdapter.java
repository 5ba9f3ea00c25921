// Stands in for Compose's AndroidCanvas under the name CanvasAdapter: the Canvas a draw scope draws on, over an android.graphics.Canvas that it can be pointed at.
package unnamed;

import android.graphics.Canvas;

public class CanvasAdapter implements ComposeCanvas, sa0 {
    /** The platform canvas; a draw points it at the canvas of the view being drawn. */
    public Canvas canvas;

    /** A canvas not yet pointed at a platform canvas. */
    public CanvasAdapter() {
    }

    public CanvasAdapter(Canvas canvas) {
        this.canvas = canvas;
    }

    @Override
    public Canvas getNativeCanvas() {
        return canvas;
    }

    /** The platform canvas of a Compose canvas (Canvas.nativeCanvas). */
    public static Canvas nativeCanvas(ComposeCanvas canvas) {
        return canvas.getNativeCanvas();
    }
}
