// Stands in for Coil's bitmap config helpers (API 26 and up): the wide-gamut config a transformation may keep, and the config decoding prefers.
package unnamed;

import android.graphics.Bitmap;

public final class BitmapConfigCompat {
    private BitmapConfigCompat() {
    }

    public static Bitmap.Config extendedConfig() {
        return Bitmap.Config.RGBA_F16;
    }

    /** ARGB_8888: decoded bitmaps are drawn on the software canvas of the UI core. */
    public static Bitmap.Config preferredConfig() {
        return Bitmap.Config.ARGB_8888;
    }
}
