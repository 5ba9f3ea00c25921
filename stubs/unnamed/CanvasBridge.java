// Stands in for Compose's Canvas.nativeCanvas under the name CanvasBridge.toCanvas.
package unnamed;

import android.graphics.Canvas;

public final class CanvasBridge {
    private CanvasBridge() {
    }

    public static Canvas toCanvas(ComposeCanvas canvas) {
        return canvas.getNativeCanvas();
    }
}
