// Stands in for Compose's Painter under the obfuscated name bm4: something drawn into a given size with an alpha and a colour filter (a applyAlpha, b applyColorFilter, h intrinsicSize, i onDraw); qj4, hy2 and Painter are the names under it.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import java.util.Objects;

public abstract class bm4 {
    private Paint layerPaint;
    private boolean useLayer;
    private o00 colorFilter;
    private float alpha = 1f;
    private LayoutDirection layoutDirection = LayoutDirection.Ltr;

    /** Whether the painter applies alpha itself; if not, the draw goes through a layer. */
    public boolean a(float alpha) {
        return false;
    }

    /** Whether the painter applies the colour filter itself; if not, the draw goes through a layer. */
    public boolean b(o00 colorFilter) {
        return false;
    }

    public boolean applyLayoutDirection(LayoutDirection layoutDirection) {
        return false;
    }

    /** The size the painter would draw at by itself (two floats packed), Unspecified if none. */
    public abstract long h();

    public long getIntrinsicSize() {
        return h();
    }

    /** Draws the content in the scope's size. */
    public abstract void i(ft drawScope);

    private Paint layerPaint() {
        if (layerPaint == null) {
            layerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        return layerPaint;
    }

    /** Draws the painter in scope into size (two floats packed) at alpha, through colorFilter (null for none). */
    public void draw(DrawScope scope, long size, float alpha, o00 colorFilter) {
        if (this.alpha != alpha) {
            if (!a(alpha)) {
                if (alpha == 1f) {
                    if (layerPaint != null) {
                        layerPaint.setAlpha(255);
                    }
                    useLayer = this.colorFilter != null;
                } else {
                    layerPaint().setAlpha(Math.round(alpha * 255f));
                    useLayer = true;
                }
            }
            this.alpha = alpha;
        }
        if (!Objects.equals(this.colorFilter, colorFilter)) {
            if (!b(colorFilter)) {
                if (colorFilter == null) {
                    if (layerPaint != null) {
                        layerPaint.setColorFilter(null);
                    }
                    useLayer = this.alpha < 1f;
                } else {
                    layerPaint().setColorFilter(colorFilter.nativeColorFilter());
                    useLayer = true;
                }
            }
            this.colorFilter = colorFilter;
        }
        LayoutDirection direction = scope.getLayoutDirection();
        if (layoutDirection != direction) {
            applyLayoutDirection(direction);
            layoutDirection = direction;
        }
        float width = nq0.width(scope.getSize()) - nq0.width(size);
        float height = nq0.height(scope.getSize()) - nq0.height(size);
        DrawTransform transform = scope.getDrawContext().transform;
        transform.inset(0f, 0f, width, height);
        try {
            if (alpha > 0f && nq0.width(size) > 0f && nq0.height(size) > 0f) {
                Canvas canvas = scope.getDrawContext().getCanvas().getNativeCanvas();
                if (useLayer) {
                    int save = canvas.saveLayer(0f, 0f, nq0.width(size), nq0.height(size), layerPaint());
                    try {
                        i((ft) scope);
                    } finally {
                        canvas.restoreToCount(save);
                    }
                } else {
                    i((ft) scope);
                }
            }
        } finally {
            transform.inset(0f, 0f, -width, -height);
        }
    }
}
