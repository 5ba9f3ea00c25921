package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Poster UI helpers (only the members written so far).
 */
public final class PosterUiKt {
    private PosterUiKt() {
    }

    /**
     * The bitmap behind a BitmapDrawable, so two drawables of one bitmap compare equal; any other
     * drawable is its own key.
     */
    public static Object unwrapBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        return drawable;
    }
}
