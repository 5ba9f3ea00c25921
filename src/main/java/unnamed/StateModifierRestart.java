/*
 * Captures the arguments of one PlayerUiKt.EpisodeHint call so it can be run again later: invoke
 * casts its first argument to the composer type and passes the captured visibility, modifier and
 * flags back in.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of the episode hint (PlayerUiKt.EpisodeHint): it runs again with the caller's arguments. */
public final class StateModifierRestart implements Function2 {
    public final nd6 isControlsVisible;
    public final t34 modifier;
    public final int changed;
    public final int kind;

    public StateModifierRestart(nd6 isControlsVisible, t34 modifier, int changed, int kind) {
        this.isControlsVisible = isControlsVisible;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 1 is set on the stored flags before updateChangedFlags adjusts them for the new
        // call.
        PlayerUiKt.EpisodeHint(this.isControlsVisible, this.modifier, (bj2) composer, CommonUtilsKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
