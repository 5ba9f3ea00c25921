// Stands in for a merged helper class under the obfuscated name xv0: j, an empty (1x1, transparent) image bitmap to show until one is drawn;
// w0, Modifier.onFocusChanged.
package unnamed;

import android.graphics.Bitmap;

public final class xv0 {
    private xv0() {
    }

    public static final bn2 j = new bn2(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));

    /** Modifier.onFocusChanged(onFocusChanged): calls it with the focus state inside each time it changes. */
    public static t34 w0(t34 modifier, th2 onFocusChanged) {
        return FocusModifiers.onFocusChanged(modifier, onFocusChanged);
    }
}
