// Stands in for merged helpers under the name ScrollUtils: rememberScrollState, and the onKeyEvent and onPreviewKeyEvent modifiers (see KeyModifiers).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScrollUtils {
    private ScrollUtils() {
    }

    /** rememberScrollState(): a scroll state at 0, kept by the composition. */
    public static ScrollState rememberScrollState(androidx.compose.runtime.Composer composer) {
        return UiFactories.rememberScrollState(0, composer);
    }

    public static Modifier2 onKeyEventModifier(androidx.compose.ui.Modifier modifier, Function1 onKeyEvent) {
        return KeyModifiers.onKeyEvent(modifier, onKeyEvent);
    }

    public static Modifier2 onPreviewKeyEventModifier(androidx.compose.ui.Modifier modifier, Function1 onPreviewKeyEvent) {
        return KeyModifiers.onPreviewKeyEvent(modifier, onPreviewKeyEvent);
    }

    /** A switch row (SettingsItemKt.row): the label with its on/off mark; a click passes the other state to onCheckedChange. */
    public static void renderToggleRow(String text, boolean checked, Function1 onCheckedChange, Modifier2 modifier, String description,
            boolean primary, boolean enabled, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        SettingsItemKt.row(text, checked, (Callback) onCheckedChange, modifier, description, primary, enabled, (Composer) composer, changed, defaults);
    }
}
