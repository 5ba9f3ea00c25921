// Stands in for Compose's ImageBitmap.imageResource under the name ResourceImages: a raster drawable resource decoded into an ImageBitmap.
package unnamed;

import android.content.res.Resources;
import android.graphics.BitmapFactory;

public final class ResourceImages {
    private ResourceImages() {
    }

    public static ComposeBitmap loadImageBitmap(Resources resources, int resId) {
        return new ComposeBitmap(BitmapFactory.decodeResource(resources, resId));
    }
}
