// Stands in for Coil's ImageRequest.Builder, the class made (see fx2).
package unnamed;

import android.content.Context;

public final class ImageRequestBuilder extends uy2 {
    public ImageRequestBuilder(Context context) {
        super(context);
    }

    public ImageRequestBuilder(ImageLoadRequest request) {
        super(request);
    }
}
