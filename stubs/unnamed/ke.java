// Stands in for Compose's AndroidImageBitmap under the obfuscated name ke (see AndroidImageBitmap).
package unnamed;

import android.graphics.Bitmap;

public class ke extends AndroidImageBitmap {
    public ke(Bitmap bitmap) {
        super(bitmap);
    }
}
