// Stands in for a merged helper class under the obfuscated name xv0: j, an empty (1x1, transparent) image bitmap to show until one is drawn.
package unnamed;

import android.graphics.Bitmap;

public final class xv0 {
    private xv0() {
    }

    public static final bn2 j = new bn2(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
}
