// Stands in for Coil's ImageRequest: what to load (data: a URL string, a MediaPath, a File, a Bitmap or Drawable...) and how; ImageRequestSpec, xy2, ix2 and ImageRequest are its other names, and every request is an ImageRequest. r holds its extras and t the defaults it was built with.
package unnamed;

import android.content.Context;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class ImageLoadRequest {
    public final Context context;
    public final Object data;
    /** Where the result goes: a ViewLoadTarget for a view; the app's Compose loads have none. */
    public Object target;
    /** The memory cache key, or null to derive one from the data. */
    public final String memoryCacheKey;
    /** The disk cache key, or null to derive one from the data. */
    public final String diskCacheKey;
    public final CacheMode memoryCachePolicy;
    public final CacheMode diskCachePolicy;
    public final CacheMode networkCachePolicy;
    /** Null when the request leaves the size to the one loading it (the painter's draw size). */
    public final SizeResolver sizeResolver;
    public final FitMode scale;
    public final Precision precision;
    /** The extras the memory cache key takes (Coil's memoryCacheKeyExtras). */
    public final Map extras;
    /** The extras. */
    public final Extras r;
    /** The defaults the request was built with. */
    public final ChannelDefaults t;
    /** The options the builder was given itself (Coil's defined). */
    public final hx2 s;

    public ImageLoadRequest(fx2 builder) {
        this.context = builder.context;
        this.data = builder.data != null ? builder.data : builder.c;
        this.target = builder.d;
        this.memoryCacheKey = builder.memoryCacheKey;
        this.diskCacheKey = builder.diskCacheKey;
        ChannelDefaults defaults = builder.defaults;
        this.t = defaults;
        this.memoryCachePolicy = builder.g != null ? (CacheMode) builder.g : defaults.memoryCachePolicy;
        this.diskCachePolicy = builder.h != null ? (CacheMode) builder.h : defaults.diskCachePolicy;
        this.networkCachePolicy = builder.i != null ? (CacheMode) builder.i : defaults.networkCachePolicy;
        this.sizeResolver = builder.p;
        this.scale = builder.q != null ? builder.q : FitMode.FIT;
        Precision precision = builder.precision != null ? builder.precision : builder.r;
        this.precision = precision != null ? precision : defaults.precision;
        this.extras = Collections.unmodifiableMap(new LinkedHashMap(builder.memoryCacheKeyExtras));
        this.r = new Extras(builder.extraValues);
        this.s = new hx2(builder.p, builder.q, builder.precision != null ? builder.precision : builder.r);
    }

    /** A builder holding this request's values (ImageRequest.newBuilder). */
    public final ImageRequestBuilder newBuilder() {
        return new ImageRequestBuilder((ImageRequest) this);
    }


    @Override
    public String toString() {
        return "ImageRequest(data=" + this.data + ")";
    }
}
