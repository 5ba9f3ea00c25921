// Stands in for Coil's ImageRequest.Builder under the obfuscated name fx2 (c data, g/h/i memory, disk and network cache policies, p size resolver, q scale, r precision, a() build); uy2 and ImageRequestBuilder are its other names, with data and precision under their own names.
package unnamed;

import android.content.Context;
import java.util.LinkedHashMap;

public class fx2 {
    public Context context;
    public Object data;
    public Object c;
    public Precision precision;
    public String memoryCacheKey;
    public String diskCacheKey;
    public ChannelDefaults defaults = ChannelDefaults.DEFAULT;
    /** The target (Coil's target(onStart...)): a ViewLoadTarget, or what a painter builds its request with. */
    public Object d;
    public mx1 g;
    public mx1 h;
    public mx1 i;
    public SizeResolver p;
    public FitMode q;
    public Precision r;
    public final LinkedHashMap memoryCacheKeyExtras = new LinkedHashMap();
    public final LinkedHashMap extraValues = new LinkedHashMap();

    public fx2(Context context) {
        this.context = context;
    }

    /** A builder holding request's values. */
    public fx2(ImageLoadRequest request) {
        this.context = request.context;
        this.data = request.data;
        this.d = request.target;
        this.memoryCacheKey = request.memoryCacheKey;
        this.diskCacheKey = request.diskCacheKey;
        this.defaults = request.t;
        this.g = request.memoryCachePolicy;
        this.h = request.diskCachePolicy;
        this.i = request.networkCachePolicy;
        this.p = request.sizeResolver;
        this.q = request.scale;
        this.precision = request.precision;
        this.memoryCacheKeyExtras.putAll(request.extras);
        this.extraValues.putAll(request.r.a);
    }

    /** Loads at width x height pixels. */
    public final fx2 size(int width, int height) {
        this.p = new RealSizeResolver(new d86(new ko1(width), new ko1(height)));
        return this;
    }

    /** size(width, height). */
    public final fx2 c(int width, int height) {
        return size(width, height);
    }


    public final ImageRequest build() {
        return new ImageRequest(this);
    }

    /** build(). */
    public final ImageRequest a() {
        return build();
    }
}
