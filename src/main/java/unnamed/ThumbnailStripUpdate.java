/*
 * Reruns ThumbnailCacheKt.ThumbnailStrip as a Compose restart block. When the composer calls it
 * back, it passes the thumbnails, modifier, flags and mask it captured, on the composer it is
 * handed.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of ThumbnailCacheKt.ThumbnailStrip (kind: which return registered it). */
public final class ThumbnailStripUpdate implements Function2 {
    private final List thumbnails;
    private final t34 modifier;
    private final int flags;
    private final int mask;

    public ThumbnailStripUpdate(List thumbnails, t34 modifier, int flags, int mask, int kind) {
        this.thumbnails = thumbnails;
        this.modifier = modifier;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The flags get their lowest bit set before ComposeUtils.updateChangedFlags makes them the
        // rerun's changed flags; mask goes on as captured.
        ThumbnailCacheKt.ThumbnailStrip(thumbnails, modifier, (bj2) composer, ComposeUtils.updateChangedFlags(flags | 1), mask);
        return Unit.INSTANCE;
    }
}
