package unnamed;

import android.graphics.Bitmap;

// Stands in for the API 26 Bitmap.Config lookups of compose's graphics copy.
public abstract class BitmapConfigs {
    public static Bitmap.Config rgbaF16() {
        return Bitmap.Config.RGBA_F16;
    }

    public static Bitmap.Config hardware() {
        return Bitmap.Config.HARDWARE;
    }
}
