// Stands in for Compose's ImageBitmap under the obfuscated name bn2 (an AndroidImageBitmap over a bitmap; ke is its other name).
package unnamed;

import android.graphics.Bitmap;

public class bn2 extends AndroidImageBitmap {
    public bn2(Bitmap bitmap) {
        super(bitmap);
    }
}
