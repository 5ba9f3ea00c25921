/*
 * Holds the arguments of one ComposeHelpers2.AppIcon call and, when invoked with a composer, runs
 * AppIcon again with the same icon, modifier, description, tint and defaults; the second invoke
 * argument is never read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of ComposeHelpers2.AppIcon: reruns it with the captured arguments.
 */
public final class AppIconRestarter implements Function2 {
    public final MaterialIcon icon;
    public final Modifier modifier;
    public final String contentDescription;
    public final long tint;
    public final int changed;
    public final int defaults;

    public AppIconRestarter(MaterialIcon icon, Modifier modifier, String contentDescription, long tint, int changed, int defaults) {
        this.icon = icon;
        this.modifier = modifier;
        this.contentDescription = contentDescription;
        this.tint = tint;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The stored changed mask gets bit 0 set before updateChangedFlags, so a stored 6 goes in
        // as 7.
        ComposeHelpers2.AppIcon(icon, modifier, contentDescription, tint, (Composer) composer,
                CommonUtilsKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
