/*
 * Re-runs ThumbnailCacheKt.StyledText with the text, modifier, style, flags and mask saved at
 * construction, casting the composer it is handed to bj2 and returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of ThumbnailCacheKt.StyledText. */
public final class StyledTextUpdate implements Function2 {
    private final String text;
    private final t34 modifier;
    private final PosterStyle style;
    private final int flags;
    private final int mask;

    public StyledTextUpdate(String text, t34 modifier, PosterStyle style, int flags, int mask, int kind) {
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Sets the lowest bit of the saved flags before ComposeUtils.updateChangedFlags; the
        // changed argument goes unused.
        ThumbnailCacheKt.StyledText(text, modifier, style, (bj2) composer, ComposeUtils.updateChangedFlags(flags | 1), mask);
        return Unit.INSTANCE;
    }
}
