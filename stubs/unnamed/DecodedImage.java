// Stands in for Coil's Image under the name DecodedImage: something decoded that draws on a Canvas, with its size in bytes (the memory cache weighs it), its pixel size and whether it may be shared between requests (getShareable, isShareable; isOpaque as BitmapImage names it); ResultImage, LoadedImage, ImageSource and RenderableImage are its other names.
package unnamed;

import android.graphics.Canvas;

public interface DecodedImage {
    /** The bytes the image holds in memory. */
    long getSize();

    int getWidth();

    int getHeight();

    /** Whether the image may be shared (cached in memory and handed to other requests); a BitmapImage calls it isOpaque. */
    default boolean getShareable() {
        return isOpaque();
    }

    default boolean isOpaque() {
        return getShareable();
    }

    default boolean isShareable() {
        return getShareable();
    }

    void draw(Canvas canvas);
}
