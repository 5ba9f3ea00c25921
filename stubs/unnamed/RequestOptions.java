// Stands in for Coil's Options (see hj4), the class made; context, size and fileSystem under their own names too.
package unnamed;

import android.content.Context;

public final class RequestOptions extends RenderTarget {
    public final Context context;
    public final d86 size;
    public final ZipSource fileSystem = ZipSource.fileSystem;

    public RequestOptions(Context context, d86 size, FitMode scale, Precision precision, String diskCacheKey, CacheMode memoryCachePolicy,
            CacheMode diskCachePolicy, CacheMode networkCachePolicy, Extras extras) {
        super(context, size, scale, precision, diskCacheKey, memoryCachePolicy, diskCachePolicy, networkCachePolicy, extras);
        this.context = context;
        this.size = size;
    }
}
