// Stands in for the app's painter-to-drawable wrapper under the obfuscated name ky2: an Android Drawable that draws a Compose painter into its bounds.
package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Draws the painter into the drawable's bounds: it moves the canvas to their corner, uses the
 * system display density, passes the stored alpha as a 0–1 fraction, then restores the canvas.
 */
public class ky2 extends Drawable {
    public final hy2 painter;
    private int alpha = 255;

    public ky2(hy2 painter) {
        this.painter = painter;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        long size = nq0.pack(bounds.width(), bounds.height());
        float scale = Resources.getSystem().getDisplayMetrics().density;
        he1 density = new he1() {
            @Override
            public float a() {
                return scale;
            }

            @Override
            public float Y() {
                return 1f;
            }
        };
        CanvasScope scope = new CanvasScope();
        int save = canvas.save();
        canvas.translate(bounds.left, bounds.top);
        try {
            scope.draw(density, getLayoutDirection() == 1 ? LayoutDirection.Rtl : LayoutDirection.Ltr, new CanvasAdapter(canvas), size,
                    () -> painter.draw(scope, size, alpha / 255f, null));
        } finally {
            canvas.restoreToCount(save);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        long size = painter.h();
        return size == 0x7FC000007FC00000L ? -1 : Math.round(nq0.width(size));
    }

    @Override
    public int getIntrinsicHeight() {
        long size = painter.h();
        return size == 0x7FC000007FC00000L ? -1 : Math.round(nq0.height(size));
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
