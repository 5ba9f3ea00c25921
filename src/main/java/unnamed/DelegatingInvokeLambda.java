/*
 * Holds the arguments of one HomeScreenContent.renderRow call and replays them each time it is
 * invoked through the two-argument SuspendFunction2 interface. The constructor copies the row and
 * its display options into final fields. invoke casts its first argument to a composer handle,
 * passes it to renderRow along with those fields and a changed-flags value, and returns the shared
 * unit value.
 */
package unnamed;

public final class DelegatingInvokeLambda implements SuspendFunction2 {
    /**
     * The fields follow the order of renderRow's parameters. Adding or reordering a parameter
     * there means changing the fields, the constructor and the call in invoke together.
     */
    public final HomeRow source;
    public final boolean memoryCacheEnabled;
    public final boolean diskCacheEnabled;
    public final boolean crossfadeEnabled;
    public final float sizeMultiplier;
    public final FadeTimer scale;
    public final CardSize transformations;
    public final Scheduler decoder;
    public final Supplier2 fetchDispatcher;
    public final Callback decodeDispatcher;
    public final SuspendFunction2 fetcher;
    public final Supplier2 cachePolicy;
    public final TriCallback placeholder;
    public final TriCallback errorImage;
    public final Callback fallbackKey;
    public final Callback memoryKey;
    public final Supplier2 networkPolicy;
    public final Callback lifecycleKey;

    public DelegatingInvokeLambda(HomeRow source, boolean memoryCacheEnabled, boolean diskCacheEnabled, boolean crossfadeEnabled, float sizeMultiplier, FadeTimer scale, CardSize transformations, Scheduler decoder,
                                  Supplier2 fetchDispatcher, Callback decodeDispatcher, SuspendFunction2 fetcher, Supplier2 cachePolicy, TriCallback placeholder, TriCallback errorImage, Callback fallbackKey,
                                  Callback memoryKey, Supplier2 networkPolicy, Callback lifecycleKey, int flags) {
        this.source = source;
        this.memoryCacheEnabled = memoryCacheEnabled;
        this.diskCacheEnabled = diskCacheEnabled;
        this.crossfadeEnabled = crossfadeEnabled;
        this.sizeMultiplier = sizeMultiplier;
        this.scale = scale;
        this.transformations = transformations;
        this.decoder = decoder;
        this.fetchDispatcher = fetchDispatcher;
        this.decodeDispatcher = decodeDispatcher;
        this.fetcher = fetcher;
        this.cachePolicy = cachePolicy;
        this.placeholder = placeholder;
        this.errorImage = errorImage;
        this.fallbackKey = fallbackKey;
        this.memoryKey = memoryKey;
        this.networkPolicy = networkPolicy;
        this.lifecycleKey = lifecycleKey;
    }

    @Override
    public final Object invoke(Object composer, Object changedMask) {
        // The first argument must be a ComposerHandle; anything else throws ClassCastException
        // before rendering starts.
        ComposerHandle composerValue = (ComposerHandle) composer;
        // The changed flags given to renderRow come from a fixed constant passed through
        // updateChangedFlags, so every invocation passes the same value.
        int changed = CommonUtilsKt.updateChangedFlags(807403529);
        HomeScreenContent.renderRow(this.source, this.memoryCacheEnabled, this.diskCacheEnabled, this.crossfadeEnabled, this.sizeMultiplier, this.scale, this.transformations, this.decoder, this.fetchDispatcher, this.decodeDispatcher, this.fetcher, this.cachePolicy, this.placeholder, this.errorImage, this.fallbackKey, this.memoryKey, this.networkPolicy, this.lifecycleKey, composerValue, changed);
        return UnitValue.INSTANCE;
    }
}
