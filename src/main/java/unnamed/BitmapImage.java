/*
 * Wraps an Android Bitmap as a renderable image that reports its pixel size and byte size, draws
 * it at the canvas origin with no paint, and always reports itself as opaque. Equality, hashing
 * and the string form all come from the wrapped bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public final class BitmapImage implements RenderableImage {
    public final Bitmap bitmap;

    public BitmapImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public final boolean isOpaque() {
        // Returns true for every bitmap, whether or not it has an alpha channel.
        return true;
    }

    @Override
    public final int getHeight() {
        return this.bitmap.getHeight();
    }

    @Override
    public final int getWidth() {
        return this.bitmap.getWidth();
    }

    @Override
    public final void draw(Canvas canvas) {
        canvas.drawBitmap(this.bitmap, 0.0f, 0.0f, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BitmapImage)) {
            return false;
        }
        BitmapImage bitmapImage = (BitmapImage) obj;
        return StringUtils3.nullSafeEquals(this.bitmap, bitmapImage.bitmap);
    }

    @Override
    public final long getSize() {
        return PlatformCompat.bitmapByteSize(this.bitmap);
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode(true) is the constant 1231, so only the bitmap's hash changes the
        // result; for example, a bitmap hash of 2 gives 1231 + 62 = 1293.
        return Boolean.hashCode(true) + (this.bitmap.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BitmapImage(bitmap=" + this.bitmap + ", shareable=true)";
    }
}
