/*
 * Reruns MixedUtils.SortOptionItem on recomposition with the field, sort state, callback and
 * modifier captured at registration. The composer arrives as the first argument and the second is
 * ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of MixedUtils.SortOptionItem: reruns it with the captured arguments (kind is the registering call's tag, not used).
 */
public final class SortOptionRestart implements Function2 {
    public final SortBy field;
    public final SortSettings state;
    public final Callback onSelect;
    public final UiModifier modifier;
    public final int changed;
    public final int kind;

    public SortOptionRestart(SortBy field, SortSettings state, Callback onSelect, UiModifier modifier, int changed, int kind) {
        this.field = field;
        this.state = state;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 1 is set in changed before updateChangedFlags rewrites the flags for this rerun.
        MixedUtils.SortOptionItem(field, state, onSelect, modifier, (UiComposer) composer, CommonUtilsKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
