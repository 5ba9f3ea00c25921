// Stands in for Coil's Options under the obfuscated name hj4: what a fetcher and decoder load with (a context, b size, c scale, d precision, e disk cache key, g/h/i memory, disk and network cache policies, j extras); RequestOptions is the class made.
package unnamed;

import android.content.Context;

public class hj4 {
    public final Context a;
    public final d86 b;
    public final FitMode c;
    public final Precision d;
    public final String e;
    public final CacheMode g;
    public final CacheMode h;
    public final CacheMode i;
    public final Extras j;

    public hj4(Context context, d86 size, FitMode scale, Precision precision, String diskCacheKey, CacheMode memoryCachePolicy,
            CacheMode diskCachePolicy, CacheMode networkCachePolicy, Extras extras) {
        this.a = context;
        this.b = size;
        this.c = scale;
        this.d = precision;
        this.e = diskCacheKey;
        this.g = memoryCachePolicy;
        this.h = diskCachePolicy;
        this.i = networkCachePolicy;
        this.j = extras;
    }
}
