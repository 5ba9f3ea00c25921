/*
 * Wraps an Android Drawable as a non-shareable ImageSource whose width, height and byte size come
 * from the drawable's intrinsic dimensions, and which draws straight onto the given Canvas.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public final class DrawableImage implements ImageSource {
    public final Drawable drawable;

    public DrawableImage(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public final boolean getShareable() {
        return false;
    }

    @Override
    public final int getWidth() {
        return DrawableUtils.intrinsicWidth(this.drawable);
    }

    @Override
    public final int getHeight() {
        return DrawableUtils.intrinsicHeight(this.drawable);
    }

    @Override
    public final void draw(Canvas canvas) {
        this.drawable.draw(canvas);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof DrawableImage) {
            DrawableImage drawableImage = (DrawableImage) other;
            if (MediaDetailsKt.nullSafeEquals(this.drawable, drawableImage.drawable)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes only the drawable plus a constant, matching equals, which compares only the
        // drawable.
        return Boolean.hashCode(false) + (this.drawable.hashCode() * 31);
    }

    @Override
    public final long getSize() {
        long w = DrawableUtils.intrinsicWidth(this.drawable);
        long h = DrawableUtils.intrinsicHeight(this.drawable);
        // Width and height are already longs before the multiplication, so large sizes do not
        // overflow int; at 4 bytes per pixel, 100 by 50 gives 20000.
        long size = w * h * 4;
        // A negative product, such as width -1 with height 50, is reported as 0.
        if (size < 0) {
            return 0L;
        }
        return size;
    }

    @Override
    public final String toString() {
        return "DrawableImage(drawable=" + this.drawable + ", shareable=false)";
    }
}
