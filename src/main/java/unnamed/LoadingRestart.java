package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of UiComponents.showLoading: reruns it with the captured arguments; kind 0 is the only one UiComponents registers.
 */
public final class LoadingRestart implements Function2 {
    public final Modifier2 modifier;
    public final int flags;
    public final int defaultFlags;
    public final int kind;

    public LoadingRestart(Modifier2 modifier, int flags, int defaultFlags, int kind) {
        this.modifier = modifier;
        this.flags = flags;
        this.defaultFlags = defaultFlags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        UiComponents.showLoading(modifier, (Composer) composer, CommonUtilsKt.updateChangedFlags(flags | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
