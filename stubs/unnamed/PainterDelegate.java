// Stands in for Compose's VectorComponent under the name PainterDelegate: the root of a vector's node tree, drawn scaled from its viewport to the size drawn, with an alpha and a colour filter over the whole image.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

public class PainterDelegate extends Notifier {
    public final PathBuilder root;
    public String name = "";
    /** Runs when a node of the tree changes, so that the painter draws again. */
    public Function0 invalidateCallback;
    /** The tint of the image itself (its ColorFilter, o00), used when the painter is given none. */
    public final MutableState colorFilterState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    /** The viewport (two floats packed); the tree's coordinates are in it. */
    public long viewportSize;
    public boolean isDirty = true;
    private Paint layerPaint;

    public PainterDelegate(PathBuilder root) {
        this.root = root;
        root.setListener(node -> {
            isDirty = true;
            if (invalidateCallback != null) {
                invalidateCallback.invoke();
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Draws the tree in the size of drawScope at alpha through colorFilter (null for none). */
    public void draw(DrawScope drawScope, float alpha, o00 colorFilter) {
        long size = drawScope.getSize();
        float width = nq0.width(size);
        float height = nq0.height(size);
        float viewportWidth = nq0.width(viewportSize);
        float viewportHeight = nq0.height(viewportSize);
        if (width <= 0f || height <= 0f || !(viewportWidth > 0f) || !(viewportHeight > 0f)) {
            return;
        }
        Canvas canvas = drawScope.getDrawContext().getCanvas().getNativeCanvas();
        int save = canvas.save();
        try {
            android.graphics.ColorFilter filter = colorFilter != null ? colorFilter.nativeColorFilter() : null;
            if (alpha < 1f || filter != null) {
                if (layerPaint == null) {
                    layerPaint = new Paint();
                }
                layerPaint.setAlpha(Math.round(alpha * 255f));
                layerPaint.setColorFilter(filter);
                canvas.saveLayer(0f, 0f, width, height, layerPaint);
            }
            canvas.scale(width / viewportWidth, height / viewportHeight);
            root.onEvent(drawScope);
        } finally {
            canvas.restoreToCount(save);
        }
        isDirty = false;
    }

    @Override
    public void onEvent(DrawScope drawScope) {
        draw(drawScope, 1f, null);
    }

    @Override
    public String toString() {
        return "Params: \tname: " + name + "\n\tviewportWidth: " + nq0.width(viewportSize) + "\n\tviewportHeight: " + nq0.height(viewportSize) + "\n";
    }
}
