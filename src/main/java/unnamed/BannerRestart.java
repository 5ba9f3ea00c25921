/*
 * Reruns UiComponents.showBannerMessage with the arguments captured at its last composition.
 * Compose calls this restart block with a composer to recompose that scope, and the second
 * argument is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of UiComponents.showBannerMessage: reruns it with the captured arguments; kind 0 is the only one UiComponents registers.
 */
public final class BannerRestart implements Function2 {
    public final String text;
    public final Supplier2 onDismiss;
    public final boolean checked;
    public final ComposableLambdaImpl content;
    public final int flags;
    public final int defaultFlags;
    public final int kind;

    public BannerRestart(String text, Supplier2 onDismiss, boolean checked, ComposableLambdaImpl content, int flags, int defaultFlags, int kind) {
        this.text = text;
        this.onDismiss = onDismiss;
        this.checked = checked;
        this.content = content;
        this.flags = flags;
        this.defaultFlags = defaultFlags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Setting the low bit of the captured flags marks this call as forced, so the rerun does
        // not skip the body; defaultFlags passes through unchanged.
        UiComponents.showBannerMessage(text, onDismiss, checked, content, (Composer) composer, CommonUtilsKt.updateChangedFlags(flags | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
