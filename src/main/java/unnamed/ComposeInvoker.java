/*
 * Stores every argument of a SharedHelpers2.SelectionHighlight call so the call can be replayed
 * later against whatever Composer invoke receives. invoke only null-checks the incoming changed
 * value and otherwise ignores it, passing the stored parameters through unchanged and returning
 * Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeInvoker implements SuspendFunction2 {
    public final SelectionScope $cached;

    public final Modifier2 $default;

    public final FontFamilyRef $height;

    public final String $iconPack;

    public final TimeResolver $icon;

    public final ColorFilterRef $iconColor;

    public final float $parseErrorText;

    public final boolean $showSelectorForFrameInsertion;

    /**
     * Despite its name, this is used as the changed-flag mask of the call rather than a width.
     * invoke ORs bit 0 into it, runs it through updateChangedFlags and passes the result as the
     * last argument after the composer.
     */
    public final int $width;

    public ComposeInvoker(SelectionScope cached, Modifier2 modifier, FontFamilyRef height, String iconPack, TimeResolver icon, ColorFilterRef iconColor, float parseErrorText, boolean showSelectorForFrameInsertion, int width) {
        this.$cached = cached;
        this.$default = modifier;
        this.$height = height;
        this.$iconPack = iconPack;
        this.$icon = icon;
        this.$iconColor = iconColor;
        this.$parseErrorText = parseErrorText;
        this.$showSelectorForFrameInsertion = showSelectorForFrameInsertion;
        this.$width = width;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        // Bit 0 is forced on in $width before updateChangedFlags, so the passed mask always carries it.
        SharedHelpers2.SelectionHighlight(this.$cached, this.$default, this.$height, this.$iconPack, this.$icon, this.$iconColor, this.$parseErrorText, this.$showSelectorForFrameInsertion, composer, CommonUtilsKt.updateChangedFlags(this.$width | 1));
        return Unit.INSTANCE;
    }
}
