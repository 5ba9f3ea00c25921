// Stands in for Coil's bitmap helpers: CONFIGS, the configs a transformed bitmap may keep (see DrawableUtils).
package unnamed;

import android.graphics.Bitmap;

public final class Bitmaps {
    public static final Bitmap.Config[] CONFIGS = DrawableUtils.SUPPORTED_CONFIGS;

    private Bitmaps() {
    }

    /** Compose's ImageBitmap.asAndroidBitmap: the platform bitmap behind the image. */
    public static Bitmap asAndroidBitmap(AndroidImageBitmap image) {
        return image.bitmap;
    }
}
