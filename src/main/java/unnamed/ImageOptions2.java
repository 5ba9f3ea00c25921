/*
 * A value object that holds a set of image-request settings. These are three coroutine contexts
 * for interception, fetching and decoding, three cache policies, factories for placeholder, error
 * and fallback images, a size resolver, a scale and a precision. Nothing checks for null, and
 * equals and hashCode accept null in every field. equals and hashCode use the same twelve fields,
 * so equal objects hash alike. toString prints the fields under a "Defined" label.
 */
package unnamed;

public final class ImageOptions2 {
    /**
     * The three contexts are compared with null-safe equality in equals.
     */
    public final CoroutineContext decoderContext;
    public final CoroutineContext fetcherContext;
    public final CoroutineContext interceptorContext;

    /**
     * The cache policies are compared by reference in equals, so two distinct instances with equal
     * contents count as different.
     */
    public final CachePolicy memoryCachePolicy;
    public final CachePolicy diskCachePolicy;
    public final CachePolicy networkCachePolicy;

    /**
     * The factories are compared with null-safe equality, so their own equals decides whether two
     * option sets match.
     */
    public final Callback placeholderFactory;

    public final Callback errorFactory;
    public final Callback fallbackFactory;

    public final SizeResolver sizeResolver;
    public final FitMode scale;
    public final Precision precision;

    /**
     * The constructor takes the contexts in the order interceptor, fetcher, decoder, which is the
     * reverse of the field declarations. Callers must pass them in that positional order.
     */
    public ImageOptions2(
            CoroutineContext interceptorContext,
            CoroutineContext fetcherContext,
            CoroutineContext decoderContext,
            CachePolicy memoryCachePolicy,
            CachePolicy diskCachePolicy,
            CachePolicy networkCachePolicy,
            Callback placeholderFactory,
            Callback errorFactory,
            Callback fallbackFactory,
            SizeResolver sizeResolver,
            FitMode scale,
            Precision precision) {
        this.interceptorContext = interceptorContext;
        this.fetcherContext = fetcherContext;
        this.decoderContext = decoderContext;
        this.memoryCachePolicy = memoryCachePolicy;
        this.diskCachePolicy = diskCachePolicy;
        this.networkCachePolicy = networkCachePolicy;
        this.placeholderFactory = placeholderFactory;
        this.errorFactory = errorFactory;
        this.fallbackFactory = fallbackFactory;
        this.sizeResolver = sizeResolver;
        this.scale = scale;
        this.precision = precision;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageOptions2)) {
            return false;
        }
        ImageOptions2 options = (ImageOptions2) other;
        // Fields are checked in declaration-independent order: contexts first, then policies,
        // factories, size resolver, scale and precision. The first mismatch stops the comparison.
        return Objects.nullSafeEquals(this.interceptorContext, options.interceptorContext)
                && Objects.nullSafeEquals(this.fetcherContext, options.fetcherContext)
                && Objects.nullSafeEquals(this.decoderContext, options.decoderContext)
                && this.memoryCachePolicy == options.memoryCachePolicy
                && this.diskCachePolicy == options.diskCachePolicy
                && this.networkCachePolicy == options.networkCachePolicy
                && Objects.nullSafeEquals(this.placeholderFactory, options.placeholderFactory)
                && Objects.nullSafeEquals(this.errorFactory, options.errorFactory)
                && Objects.nullSafeEquals(this.fallbackFactory, options.fallbackFactory)
                && Objects.nullSafeEquals(this.sizeResolver, options.sizeResolver)
                && this.scale == options.scale
                && this.precision == options.precision;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier scheme. Each field's hash, or 0 for null, is added to the
        // running total, and the total is multiplied by 31 before the next field. For example, if
        // only memoryCachePolicy is non-null with hash h, the result is h·31^8, since seven more
        // multiplications follow it. int overflow simply wraps.
        int precisionHash = 0;
        CoroutineContext coroutineContext = this.interceptorContext;
        // The interceptor context goes first so that its hash is multiplied the most times,
        // matching the order used in equals.
        int hashCode = (coroutineContext == null ? 0 : coroutineContext.hashCode()) * 31;
        CoroutineContext coroutineContext2 = this.fetcherContext;
        int hashCode2 = (hashCode + (coroutineContext2 == null ? 0 : coroutineContext2.hashCode())) * 31;
        CoroutineContext coroutineContext3 = this.decoderContext;
        int hashCode3 = (hashCode2 + (coroutineContext3 == null ? 0 : coroutineContext3.hashCode())) * 31;
        CachePolicy cachePolicy = this.memoryCachePolicy;
        int hashCode4 = (hashCode3 + (cachePolicy == null ? 0 : cachePolicy.hashCode())) * 31;
        CachePolicy cachePolicy2 = this.diskCachePolicy;
        int hashCode5 = (hashCode4 + (cachePolicy2 == null ? 0 : cachePolicy2.hashCode())) * 31;
        CachePolicy cachePolicy3 = this.networkCachePolicy;
        int hashCode6 = (hashCode5 + (cachePolicy3 == null ? 0 : cachePolicy3.hashCode())) * 31;
        Callback callback = this.placeholderFactory;
        int hashCode7 = (hashCode6 + (callback == null ? 0 : callback.hashCode())) * 31;
        Callback callback2 = this.errorFactory;
        int hashCode8 = (hashCode7 + (callback2 == null ? 0 : callback2.hashCode())) * 31;
        Callback callback3 = this.fallbackFactory;
        int hashCode9 = (hashCode8 + (callback3 == null ? 0 : callback3.hashCode())) * 31;
        SizeResolver sizeResolver = this.sizeResolver;
        int hashCode10 = (hashCode9 + (sizeResolver == null ? 0 : sizeResolver.hashCode())) * 31;
        FitMode scale = this.scale;
        int hashCode11 = (hashCode10 + (scale == null ? 0 : scale.hashCode())) * 31;
        Precision precision = this.precision;
        // Precision comes last and is added without a further multiplication.
        if (precision != null) {
            precisionHash = precision.hashCode();
        }
        return hashCode11 + precisionHash;
    }

    @Override
    public final String toString() {
        // The text hard-codes fileSystem=null, which no field backs. All twelve fields follow in
        // the same order as in equals.
        return "Defined(fileSystem=null, interceptorCoroutineContext=" + this.interceptorContext + ", fetcherCoroutineContext=" + this.fetcherContext + ", decoderCoroutineContext=" + this.decoderContext + ", memoryCachePolicy=" + this.memoryCachePolicy + ", diskCachePolicy=" + this.diskCachePolicy + ", networkCachePolicy=" + this.networkCachePolicy + ", placeholderFactory=" + this.placeholderFactory + ", errorFactory=" + this.errorFactory + ", fallbackFactory=" + this.fallbackFactory + ", sizeResolver=" + this.sizeResolver + ", scale=" + this.scale + ", precision=" + this.precision + ')';
    }
}
