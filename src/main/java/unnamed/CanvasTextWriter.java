/*
 * Draws text onto the canvas held by canvasState at a running pen position, so successive
 * logMessage calls lay strings out left to right. Fill and stroke passes each run only when the
 * current RendererState enables them.
 */
package unnamed;

import android.graphics.Canvas;

public class CanvasTextWriter extends UiUtils {
    public final ListOwner canvasState;
    public float x;
    public float y;

    public CanvasTextWriter(ListOwner canvasState, float x, float y) {
        super(0);
        this.canvasState = canvasState;
        this.x = x;
        this.y = y;
    }

    @Override
    public void logMessage(String str) {
        Canvas canvas = (Canvas) canvasState.canvas;
        if (canvasState.isVisible()) {
            if (((RendererState) canvasState.state).hasFill) {
                canvas.drawText(str, x, y, ((RendererState) canvasState.state).fillPaint);
            }
            if (((RendererState) canvasState.state).hasStroke) {
                canvas.drawText(str, x, y, ((RendererState) canvasState.state).strokePaint);
            }
        }
        // The pen advances even when the canvas is not visible, and the width is always measured
        // with the fill paint.
        x += ((RendererState) canvasState.state).fillPaint.measureText(str);
    }
}
