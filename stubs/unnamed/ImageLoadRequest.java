// Stands in for Coil's ImageRequest: what to load (data: a URL string, a MediaPath, a File, a Bitmap or Drawable...) and how; ImageRequestSpec, xy2, ix2 and ImageRequest are its other names, and every request is an ImageRequest. r holds its extras and t the defaults it was built with.
package unnamed;

import android.content.Context;

public class ImageLoadRequest {
    public final Context context;
    public final Object data;
    /** The memory cache key, or null to derive one from the data. */
    public final String memoryCacheKey;
    /** The disk cache key, or null to derive one from the data. */
    public final String diskCacheKey;
    public final CachePolicy memoryCachePolicy;
    public final CachePolicy diskCachePolicy;
    public final CachePolicy networkCachePolicy;
    /** Null when the request leaves the size to the one loading it (the painter's draw size). */
    public final SizeResolver sizeResolver;
    public final FitMode scale;
    public final Precision precision;
    /** The extras. */
    public final Extras r;
    /** The defaults the request was built with. */
    public final ChannelDefaults t;

    public ImageLoadRequest(fx2 builder) {
        this.context = builder.context;
        this.data = builder.data != null ? builder.data : builder.c;
        this.memoryCacheKey = builder.memoryCacheKey;
        this.diskCacheKey = builder.diskCacheKey;
        ChannelDefaults defaults = builder.defaults;
        this.t = defaults;
        this.memoryCachePolicy = builder.g != null ? (CachePolicy) builder.g : defaults.memoryCachePolicy;
        this.diskCachePolicy = builder.h != null ? (CachePolicy) builder.h : defaults.diskCachePolicy;
        this.networkCachePolicy = builder.i != null ? (CachePolicy) builder.i : defaults.networkCachePolicy;
        this.sizeResolver = builder.p;
        this.scale = builder.q != null ? builder.q : FitMode.FIT;
        Precision precision = builder.precision != null ? builder.precision : builder.r;
        this.precision = precision != null ? precision : defaults.precision;
        this.r = new Extras(builder.extras);
    }

    /** A builder holding this request's values (ImageRequest.newBuilder). */
    public final ImageRequestBuilder newBuilder() {
        return new ImageRequestBuilder((ImageRequest) this);
    }

    /** The value of key in this request's extras, else in its defaults', else the key's default. */
    public final Object extra(ua1 key) {
        Object value = this.r.a.get(key);
        if (value == null) {
            value = this.t.n.a.get(key);
        }
        return value == null ? key.a : value;
    }

    @Override
    public String toString() {
        return "ImageRequest(data=" + this.data + ")";
    }
}
