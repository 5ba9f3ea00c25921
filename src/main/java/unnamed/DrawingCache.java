/*
 * Reference-counted holder of a canvas and bitmap used to draw cached content. Users release their
 * reference with releaseRef. recycleWhenIdle either recycles at once or marks the cache, and then
 * the last release posts message 5 to the holder's handler. recycle detaches the bitmap and puts
 * the shared empty bitmap in its place. getDrawing returns null while that empty bitmap or a
 * recycled bitmap is in place.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Log;

public final class DrawingCache {
    /**
     * Shared sentinel instance; releaseRef never posts a recycle message for it.
     */
    public static final DrawingCache EMPTY = new DrawingCache();
    public HandlerHolder handler;
    public int tick;
    public int refCount = 0;
    public boolean recycleLater = false;
    public final DrawingSurface drawing;
    public int generation = 0;

    public DrawingCache() {
        DrawingSurface drawingSurface = new DrawingSurface(1, (byte) 0);
        drawingSurface.canvas = new Canvas();
        drawingSurface.bitmap = Bitmaps.EMPTY_BITMAP;
        this.drawing = drawingSurface;
    }

    public final void releaseRef() {
        synchronized (this) {
            // A release posts the recycle request only when it brings the count to zero or below
            // after recycleWhenIdle has deferred recycling.
            if (--this.refCount <= 0 && this.recycleLater) {
                HandlerHolder holder = this.handler;
                if (holder != null && this != EMPTY) {
                    holder.getHandler().obtainMessage(5, this).sendToTarget();
                }
            }
        }
    }

    public final void recycleWhenIdle() {
        synchronized (this) {
            if (this.refCount <= 0) {
                recycle();
            } else {
                // Recycling is deferred while references remain, and the final releaseRef carries
                // it out through the handler.
                this.recycleLater = true;
            }
        }
    }

    public final void clearBitmap() {
        synchronized (this) {
            if (!((Bitmap) this.drawing.bitmap).isRecycled()) {
                ((Bitmap) this.drawing.bitmap).eraseColor(0);
            }
        }
    }

    public final DrawingSurface getDrawing() {
        // Returns null when no real, live bitmap is attached, so callers must check the result
        // before drawing.
        if (!MediaDetailsKt.nullSafeEquals(this.drawing.bitmap, Bitmaps.EMPTY_BITMAP) && !((Bitmap) this.drawing.bitmap).isRecycled()) {
            return this.drawing;
        }
        return null;
    }

    public final void reset() {
        synchronized (this) {
            this.recycleLater = false;
            this.generation = 0;
        }
    }

    public final void recycle() {
        synchronized (this) {
            // A call from any thread other than the cache thread is logged with a stack trace, but
            // recycling still goes ahead.
            if (!MediaDetailsKt.nullSafeEquals(Thread.currentThread().getName(), "AkDanmaku-Cache")) {
                Log.e("DanmakuEngine", "DrawingCache recycle called must on cache thread but now on " + Thread.currentThread().getName(), new Throwable());
            }
            // A cache that is still referenced is left unchanged, so its count must reach zero
            // first.
            if (this.refCount <= 0) {
                this.recycleLater = false;
                this.generation = 0;
                DrawingSurface drawingSurface = this.drawing;
                if (!MediaDetailsKt.nullSafeEquals(drawingSurface.bitmap, Bitmaps.EMPTY_BITMAP)) {
                    ((Canvas) drawingSurface.canvas).setBitmap(null);
                    drawingSurface.bitmap = Bitmaps.EMPTY_BITMAP;
                    drawingSurface.offsetX = 0;
                    drawingSurface.offsetY = 0;
                }
                this.tick = 0;
            }
        }
    }
}
