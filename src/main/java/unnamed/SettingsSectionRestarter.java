/*
 * Captures the arguments of one ComposeHelpers2.SettingsSection call and reruns that call with
 * them when invoked with a composer; the second invoke argument is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of ComposeHelpers2.SettingsSection: reruns it with the captured arguments.
 */
public final class SettingsSectionRestarter implements Function2 {
    public final String title;
    public final Modifier modifier;
    public final ComposableContent content;
    public final int changed;
    public final int defaults;
    public final int kind;

    public SettingsSectionRestarter(String title, Modifier modifier, ComposableContent content, int changed, int defaults, int kind) {
        this.title = title;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Only changed goes through updateChangedFlags, with bit 0 forcing the rerun; defaults
        // passes through as captured, so omitted arguments keep their defaults.
        ComposeHelpers2.SettingsSection(title, modifier, content, (Composer) composer, CommonUtilsKt.updateChangedFlags(changed | 1),
                defaults);
        return Unit.INSTANCE;
    }
}
