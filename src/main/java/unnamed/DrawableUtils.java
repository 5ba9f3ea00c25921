/*
 * Static helpers for drawables: bitmap configs chosen once by SDK level, and size lookups that
 * prefer a BitmapDrawable's bitmap pixels over the drawable's own intrinsic size.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

public abstract class DrawableUtils {

    public static final Bitmap.Config[] SUPPORTED_CONFIGS;
    public static final Bitmap.Config DEFAULT_CONFIG;

    static {
        int sdk = Build.VERSION.SDK_INT;
        // On API 26 and later the list holds ARGB_8888 plus the compat extended config; below that
        // it holds ARGB_8888 alone.
        SUPPORTED_CONFIGS = sdk >= 26 ? new Bitmap.Config[]{Bitmap.Config.ARGB_8888, BitmapConfigCompat.extendedConfig()}
                : new Bitmap.Config[]{Bitmap.Config.ARGB_8888};
        DEFAULT_CONFIG = sdk >= 26 ? BitmapConfigCompat.preferredConfig() : Bitmap.Config.ARGB_8888;
    }

    public static final int intrinsicHeight(Drawable drawable) {
        // A BitmapDrawable without a bitmap, or any other drawable, falls back to
        // getIntrinsicHeight; a null drawable throws there.
        BitmapDrawable bitmapDrawable = drawable instanceof BitmapDrawable ? (BitmapDrawable) drawable : null;
        Bitmap bitmap;
        if (bitmapDrawable != null && (bitmap = bitmapDrawable.getBitmap()) != null) {
            return bitmap.getHeight();
        } else {
            return drawable.getIntrinsicHeight();
        }
    }

    public static final int intrinsicWidth(Drawable drawable) {
        // Same fallback as intrinsicHeight, applied to width.
        BitmapDrawable bitmapDrawable = drawable instanceof BitmapDrawable ? (BitmapDrawable) drawable : null;
        Bitmap bitmap;
        if (bitmapDrawable != null && (bitmap = bitmapDrawable.getBitmap()) != null) {
            return bitmap.getWidth();
        } else {
            return drawable.getIntrinsicWidth();
        }
    }

}
