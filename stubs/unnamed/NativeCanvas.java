// Stands in for Compose's Canvas.nativeCanvas under the name NativeCanvas.of.
package unnamed;

import android.graphics.Canvas;

public final class NativeCanvas {
    private NativeCanvas() {
    }

    public static Canvas of(ComposeCanvas canvas) {
        return canvas.getNativeCanvas();
    }
}
