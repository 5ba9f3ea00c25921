package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of MixedUtils.ClockText: reruns it with the captured arguments (kind is the registering call's tag, not used).
 */
public final class ClockTextRestart implements Function2 {
    public final UiModifier modifier;
    public final int changed;
    public final int kind;

    public ClockTextRestart(UiModifier modifier, int changed, int kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        MixedUtils.ClockText(modifier, (UiComposer) composer, CommonUtilsKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
