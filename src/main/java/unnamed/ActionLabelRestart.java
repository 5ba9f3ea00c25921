/*
 * Captures one showActionLabel call's label, icon, action, modifier and enabled flag, so invoke
 * can draw it again with the composer it receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of UiComponents.showActionLabel: reruns it with the captured arguments.
 */
public final class ActionLabelRestart implements Function2 {
    public final String label;
    public final MaterialIcon icon;
    public final Supplier2 action;
    public final Modifier2 modifier;
    public final boolean enabled;
    public final int flags;
    public final int defaultFlags;

    public ActionLabelRestart(String label, MaterialIcon icon, Supplier2 action, Modifier2 modifier, boolean enabled, int flags, int defaultFlags) {
        this.label = label;
        this.icon = icon;
        this.action = action;
        this.modifier = modifier;
        this.enabled = enabled;
        this.flags = flags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // flags gains bit 0 (6 becomes 7) before updateChangedFlags, and defaultFlags is replayed
        // as it was. The second invoke argument is ignored.
        UiComponents.showActionLabel(label, icon, action, modifier, enabled, (Composer) composer, CommonUtilsKt.updateChangedFlags(flags | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
