/*
 * Packs a Drawable's intrinsic width and height into one long, or returns a fixed value when
 * either is negative; intrinsicSizeLazy is a Lazy from FloatFormatter.z with
 * LazyThreadSafetyMode.NONE.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public abstract class DrawableSizes {
    public static final Lazy intrinsicSizeLazy = FloatFormatter.z(
        LazyThreadSafetyMode.NONE,
        new LocalDefaultProvider(23)
    );

    // Packs the intrinsic width and height as float bits; unspecified when either is unknown.
    public static final long packIntrinsicSize(Drawable drawable) {
        if (drawable.getIntrinsicWidth() < 0 || drawable.getIntrinsicHeight() < 0) {
            return 9205357640488583168L;
        }
        float width = drawable.getIntrinsicWidth();
        float height = drawable.getIntrinsicHeight();
        // Width takes the high 32 bits and height the low 32, and the mask stops a negative int
        // from filling the high half. A 24x16 drawable gives the bits of 24.0f shifted left 32,
        // ORed with the bits of 16.0f.
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }
}
