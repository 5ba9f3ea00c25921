// Stands in for Coil's Options (see hj4), the class made.
package unnamed;

import android.content.Context;

public final class RequestOptions extends RenderTarget {
    public RequestOptions(Context context, d86 size, FitMode scale, Precision precision, String diskCacheKey, CachePolicy memoryCachePolicy,
            CachePolicy diskCachePolicy, CachePolicy networkCachePolicy, Extras extras) {
        super(context, size, scale, precision, diskCacheKey, memoryCachePolicy, diskCachePolicy, networkCachePolicy, extras);
    }
}
