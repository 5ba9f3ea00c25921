// Stands in for Compose's BitmapPainter under the obfuscated name k00: draws a bitmap (a) scaled into the size drawn.
package unnamed;

import android.graphics.Bitmap;

public class k00 extends Painter {
    public final Bitmap a;
    private float alpha = 1f;
    private o00 colorFilter;

    public k00(Bitmap bitmap) {
        this.a = bitmap;
    }

    @Override
    public boolean a(float alpha) {
        this.alpha = alpha;
        return true;
    }

    @Override
    public boolean c(a00 colorFilter) {
        this.colorFilter = (o00) colorFilter;
        return true;
    }

    @Override
    public long h() {
        return nq0.pack(a.getWidth(), a.getHeight());
    }

    @Override
    public void i(gs1 drawScope) {
        long size = drawScope.getSize();
        long dst = ((long) Math.round(nq0.width(size)) << 32) | (Math.round(nq0.height(size)) & 0xFFFFFFFFL);
        long src = ((long) a.getWidth() << 32) | (a.getHeight() & 0xFFFFFFFFL);
        android.graphics.Canvas canvas = drawScope.getDrawContext().getCanvas().getNativeCanvas();
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.FILTER_BITMAP_FLAG);
        paint.setAlpha(Math.round(alpha * 255f));
        paint.setColorFilter(colorFilter != null ? colorFilter.nativeColorFilter() : null);
        // This stub always draws the whole bitmap with filtering on; Compose's BitmapPainter takes
        // a source offset, a source size and a filter quality in its constructor.
        canvas.drawBitmap(a, new android.graphics.Rect(0, 0, (int) (src >> 32), (int) src),
                new android.graphics.Rect(0, 0, (int) (dst >> 32), (int) dst), paint);
    }
}
