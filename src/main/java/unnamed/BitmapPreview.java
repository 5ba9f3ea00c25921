package unnamed;

import android.graphics.Bitmap;

/**
 * One bitmap subtitle image of the overlay (OverlayState.bitmapItems): the image and where it goes in the picture, as
 * fractions (0 to 1) of the overlay's width and height.
 */
public final class BitmapPreview {
    public final Bitmap bitmap;
    public final float left;
    public final float top;
    public final float width;
    public final float height;

    public BitmapPreview(Bitmap bitmap, float left, float top, float width, float height) {
        this.bitmap = bitmap;
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }
}
