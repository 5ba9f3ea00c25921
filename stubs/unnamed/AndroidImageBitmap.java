// Stands in for Compose's AndroidImageBitmap: an ImageBitmap over an android.graphics.Bitmap (ke and ComposeBitmap are its other names).
package unnamed;

import android.graphics.Bitmap;

public class AndroidImageBitmap {
    public final Bitmap bitmap;

    public AndroidImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int getWidth() {
        return bitmap.getWidth();
    }

    public int getHeight() {
        return bitmap.getHeight();
    }

    public void prepareToDraw() {
        bitmap.prepareToDraw();
    }
}
