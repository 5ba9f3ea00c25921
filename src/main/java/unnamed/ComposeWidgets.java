package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The list widgets of a settings pane (the route list's rows, switch and scrolling), under the names its hubs call. */
public final class ComposeWidgets {
    private ComposeWidgets() {
    }

    /** modifier then a scroll of its content by state: vertical (verticalScroll) or horizontal (horizontalScroll). */
    public static t34 scrollable(androidx.compose.ui.Modifier modifier, aw5 state, boolean vertical) {
        return aw5.scroll((Modifier2) modifier, state, vertical, false);
    }

    /** rememberScrollState(). */
    public static aw5 rememberScroll(Composer composer) {
        return y10.O(composer);
    }

    /** onPreviewKeyEvent: the key events of the focused node inside, before the nodes inside see them. */
    public static t34 onPreviewKeyEvent(t34 modifier, Function1 onPreviewKeyEvent) {
        return y10.G(modifier, onPreviewKeyEvent);
    }

    /** One option of a single-choice list, marked while selected (SettingsItemKt.selectableItem). */
    public static void selectableRow(String text, boolean selected, Function0 onClick, t34 modifier, String description, boolean primary,
            boolean enabled, Function2 trailing, Composer composer, int changed, int defaults) {
        SettingsItemKt.selectableItem(text, selected, onClick, modifier, description, primary, enabled, trailing, composer, changed, defaults);
    }

    /** A switch row (SettingsItemKt.toggleItem). */
    public static void switchRow(String text, boolean checked, Function1 onCheckedChange, t34 modifier, String description, boolean primary,
            boolean enabled, Composer composer, int changed, int defaults) {
        SettingsItemKt.toggleItem(text, checked, onCheckedChange, modifier, description, primary, enabled, composer, changed, defaults);
    }
}
