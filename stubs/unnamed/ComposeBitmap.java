// Stands in for Compose's AndroidImageBitmap under the name ComposeBitmap (see AndroidImageBitmap).
package unnamed;

import android.graphics.Bitmap;

public class ComposeBitmap extends ke {
    public ComposeBitmap(Bitmap bitmap) {
        super(bitmap);
    }
}
