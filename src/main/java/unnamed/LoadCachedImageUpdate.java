/*
 * Re-runs the cached-image composable with the arguments it was first called with, whenever
 * Compose restarts its scope. The constructor stores those arguments, and invoke passes them back
 * together with the composer it is handed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of ThumbnailCacheKt.LoadCachedImage (kind: which return registered it). */
public final class LoadCachedImageUpdate implements Function2 {
    private final String mediaId;
    private final t34 modifier;
    private final boolean trickplay;
    private final BadgeRepository repository;
    private final hi2 fallback;
    private final int flags;
    private final int mask;

    public LoadCachedImageUpdate(String mediaId, t34 modifier, boolean trickplay, BadgeRepository repository, hi2 fallback,
            int flags, int mask, int kind) {
        this.mediaId = mediaId;
        this.modifier = modifier;
        this.trickplay = trickplay;
        this.repository = repository;
        this.fallback = fallback;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The changed argument is ignored. The stored flags, with their lowest bit set, go through
        // ComposeUtils.updateChangedFlags, and mask is passed on unchanged.
        ThumbnailCacheKt.LoadCachedImage(mediaId, modifier, trickplay, repository, fallback, (bj2) composer,
                ComposeUtils.updateChangedFlags(flags | 1), mask);
        return Unit.INSTANCE;
    }
}
