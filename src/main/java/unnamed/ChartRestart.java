/*
 * Each instance holds every argument of one showChart call, including its changed and default
 * flags. On invoke it passes them back together with the composer it is handed, so a rerun draws
 * the same button. The second argument is not read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of UiComponents.showChart: reruns it with the captured arguments.
 */
public final class ChartRestart implements Function2 {
    public final String text;
    public final Supplier2 onClick;
    public final Modifier2 modifier;
    public final MaterialIcon icon;
    public final boolean enabled;
    public final ColorUtils color;
    public final boolean themed;
    public final SuspendFunction2 trailing;
    /**
     * The changed flags of the original call; bit 1 is set on them at each rerun.
     */
    public final int flags;
    /**
     * Handed back exactly as captured, with no bit added, unlike flags.
     */
    public final int defaultFlags;

    public ChartRestart(String text, Supplier2 onClick, Modifier2 modifier, MaterialIcon icon, boolean enabled, ColorUtils color, boolean themed, SuspendFunction2 trailing, int flags, int defaultFlags) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.icon = icon;
        this.enabled = enabled;
        this.color = color;
        this.themed = themed;
        this.trailing = trailing;
        this.flags = flags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Only flags goes through updateChangedFlags after its bit 1 is set; defaultFlags and the
        // other arguments are passed exactly as they were captured.
        UiComponents.showChart(text, onClick, modifier, icon, enabled, color, themed, trailing, (Composer) composer, CommonUtilsKt.updateChangedFlags(flags | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
