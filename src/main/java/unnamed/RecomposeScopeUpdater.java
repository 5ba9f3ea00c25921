/*
 * Keeps the arguments of one BackHandler call, so the composition can rerun it with them when its
 * scope restarts.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of UiUtils.BackHandler: reruns it with the captured arguments.
 */
public final class RecomposeScopeUpdater implements Function2 {
    public final boolean enabled;
    public final BiCallback onBack;
    public final int changed;

    public RecomposeScopeUpdater(boolean enabled, BiCallback onBack, int changed) {
        this.enabled = enabled;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The low bit set in changed tells the rerun not to skip its body.
        UiUtils.BackHandler(enabled, onBack, (Composer) composer, CommonUtilsKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
