/*
 * Keeps one showActionButton call's arguments and replays them on invoke, so each rerun draws the
 * same text, click action, modifier, enabled and primary flags, icon and checked state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of UiComponents.showActionButton: reruns it with the captured arguments; the kind (0 toggle row, 1 split row, 2 list item) only tells which path registered it.
 */
public final class ActionButtonRestart implements Function2 {
    public final String text;
    public final Supplier2 onClick;
    public final Modifier2 modifier;
    public final boolean enabled;
    public final boolean primary;
    public final MaterialIcon icon;
    public final Boolean checked;
    /**
     * flags is the call's changed mask and defaultFlags its defaults mask. Only flags is altered
     * on replay.
     */
    public final int flags;
    public final int defaultFlags;
    public final int kind;

    public ActionButtonRestart(String text, Supplier2 onClick, Modifier2 modifier, boolean enabled, boolean primary, MaterialIcon icon, Boolean checked, int flags, int defaultFlags, int kind) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.primary = primary;
        this.icon = icon;
        this.checked = checked;
        this.flags = flags;
        this.defaultFlags = defaultFlags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is forced on in flags (4 becomes 5) before updateChangedFlags, while defaultFlags
        // passes through unchanged. composer must be a Composer or the cast throws, and kind is
        // not read.
        UiComponents.showActionButton(text, onClick, modifier, enabled, primary, icon, checked, (Composer) composer, CommonUtilsKt.updateChangedFlags(flags | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
