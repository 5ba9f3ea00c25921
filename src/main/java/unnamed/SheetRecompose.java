/*
 * Lets the player panel's sheet compose again when its scope is invalidated: invoke receives the
 * composer and calls panelSheet with the key, focus requester, close action and content captured
 * at the first call. The sheet is therefore redrawn with the same inputs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The restart block of a player panel's sheet (PlayerPanelsKt.panelSheet; kind 6). */
public final class SheetRecompose implements Function2 {
    public final String key;
    public final FocusRequester focusRequester;
    public final Function0 onClose;
    public final bs0 content;
    public final int changed;
    public final int kind;

    public SheetRecompose(String key, FocusRequester focusRequester, Function0 onClose, bs0 content, int changed, int kind) {
        this.key = key;
        this.focusRequester = focusRequester;
        this.onClose = onClose;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Setting the low bit of the first call's changed flags asks panelSheet to recompose
        // instead of skipping. The second argument is not read.
        PlayerPanelsKt.panelSheet(this.key, this.focusRequester, this.onClose, this.content, (ComposerImpl) composer,
                CommonUtilsKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
