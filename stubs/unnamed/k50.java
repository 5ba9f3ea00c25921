// Stands in for Compose's Brush under the obfuscated name k50: what a shape is painted with, set on a paint for the size drawn (BorderBrush is the name every brush class derives through).
package unnamed;

import android.graphics.Paint;

public abstract class k50 {
    /** The size the brush fills by itself (two floats packed), or Unspecified (NaN, NaN). */
    public long getIntrinsicSize() {
        return 0x7FC000007FC00000L;
    }

    /** Sets paint to paint with this brush a size (two floats packed) at alpha. */
    public abstract void applyTo(long size, Paint paint, float alpha);
}
