// Stands in for Coil's ImageRequest.Defaults: the values a request takes for what it leaves unset (cache policies, precision, extras n); DEFAULT reads and writes every cache.
package unnamed;

public final class ChannelDefaults {
    public static final ChannelDefaults DEFAULT = new ChannelDefaults(CacheMode.ENABLED, CacheMode.ENABLED, CacheMode.ENABLED, Precision.EXACT, Extras.EMPTY);

    public final CacheMode memoryCachePolicy;
    public final CacheMode diskCachePolicy;
    public final CacheMode networkCachePolicy;
    public final Precision precision;
    /** The extras. */
    public final Extras n;

    public ChannelDefaults(CacheMode memoryCachePolicy, CacheMode diskCachePolicy, CacheMode networkCachePolicy, Precision precision, Extras extras) {
        this.memoryCachePolicy = memoryCachePolicy;
        this.diskCachePolicy = diskCachePolicy;
        this.networkCachePolicy = networkCachePolicy;
        this.precision = precision;
        this.n = extras;
    }
}
