// Stands in for a merged helper class of Compose under the obfuscated name y10: the key event modifiers (F onKeyEvent, G onPreviewKeyEvent); the app's settings item composables merged into the same class are SettingsItemKt's.
package unnamed;

import kotlin.jvm.functions.Function1;

public class y10 {
    protected y10() {
    }

    /** onKeyEvent: the key events of the focused node inside, on their way out; true consumes one. */
    public static t34 F(t34 modifier, Function1 onKeyEvent) {
        return KeyModifiers.onKeyEvent(modifier, onKeyEvent);
    }

    /** onPreviewKeyEvent: the key events of the focused node inside, before the nodes inside see them. */
    public static t34 G(t34 modifier, Function1 onPreviewKeyEvent) {
        return KeyModifiers.onPreviewKeyEvent(modifier, onPreviewKeyEvent);
    }
}
