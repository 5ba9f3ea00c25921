// Stands in for the drawable painter (accompanist's DrawablePainter) under the obfuscated name lt1: draws an Android Drawable (a) in the size drawn.
package unnamed;

import android.graphics.drawable.Drawable;

public class lt1 extends Painter {
    public final Drawable a;

    public lt1(Drawable drawable) {
        this.a = drawable;
        if (drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }

    @Override
    public boolean a(float alpha) {
        a.setAlpha(Math.max(0, Math.min(255, Math.round(alpha * 255f))));
        return true;
    }

    @Override
    public boolean c(a00 colorFilter) {
        a.setColorFilter(colorFilter != null ? ((o00) colorFilter).nativeColorFilter() : null);
        return true;
    }

    @Override
    public boolean applyLayoutDirection(LayoutDirection layoutDirection) {
        return a.setLayoutDirection(layoutDirection == LayoutDirection.Rtl ? 1 : 0);
    }

    @Override
    public long h() {
        int w = a.getIntrinsicWidth();
        int h = a.getIntrinsicHeight();
        return w >= 0 && h >= 0 ? nq0.pack(w, h) : 0x7FC000007FC00000L;
    }

    @Override
    public void i(gs1 drawScope) {
        long size = drawScope.getSize();
        a.setBounds(0, 0, Math.round(nq0.width(size)), Math.round(nq0.height(size)));
        android.graphics.Canvas canvas = drawScope.getDrawContext().getCanvas().getNativeCanvas();
        int save = canvas.save();
        try {
            a.draw(canvas);
        } finally {
            canvas.restoreToCount(save);
        }
    }
}
