/*
 * Keeps the arguments of one CommonHelpers.ShowSurface call so that the call can be made again.
 * invoke passes them back unchanged, except changed, which goes through
 * CommonUtilsKt.updateChangedFlags with its lowest bit set first.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of CommonHelpers.ShowSurface: reruns it with the captured arguments.
 */
public final class UpdateLambda implements Function2 {
    public final boolean selected;
    public final String closeContentDescription;
    public final Modifier2 modifier;
    public final boolean showClose;
    public final int changed;
    public final int defaults;

    public UpdateLambda(boolean selected, String closeContentDescription, Modifier2 modifier, boolean showClose, int changed, int defaults) {
        this.selected = selected;
        this.closeContentDescription = closeContentDescription;
        this.modifier = modifier;
        this.showClose = showClose;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The composer that the restart hands in is cast to Composer. defaults is passed on as it
        // was captured, with no bit added.
        CommonHelpers.ShowSurface(selected, closeContentDescription, modifier, showClose, (Composer) composer,
                CommonUtilsKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
