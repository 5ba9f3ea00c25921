/*
 * Wraps a Drawable so maps and sets are keyed by the value unwrapBitmap derives from it, not by
 * the Drawable object itself.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableKey {
    public final Drawable drawable;
    public final Object key;

    public DrawableKey(Drawable drawable) {
        this.drawable = drawable;
        this.key = PosterUiKt.unwrapBitmap(drawable);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof DrawableKey && MediaDetailsKt.nullSafeEquals(((DrawableKey) obj).key, this.key)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null derived key hashes to 0.
        Object obj = this.key;
        if (obj != null) {
            return obj.hashCode();
        }
        return 0;
    }
}
