// Another name of Coil's Options (see hj4), as a fetcher factory (RendererFactory) is handed them.
package unnamed;

import android.content.Context;

public abstract class RenderTarget extends hj4 {
    protected RenderTarget(Context context, d86 size, FitMode scale, Precision precision, String diskCacheKey, CacheMode memoryCachePolicy,
            CacheMode diskCachePolicy, CacheMode networkCachePolicy, Extras extras) {
        super(context, size, scale, precision, diskCacheKey, memoryCachePolicy, diskCachePolicy, networkCachePolicy, extras);
    }
}
