// Stands in for Compose's onKeyEvent and onPreviewKeyEvent modifiers (KeyInputModifier.kt) under the merged helper name KeyModifiers.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class KeyModifiers {
    private KeyModifiers() {
    }

    /** Gives the key events of the focused node inside to onKeyEvent on their way out; true consumes one. */
    public static Modifier2 onKeyEvent(androidx.compose.ui.Modifier modifier, Function1 onKeyEvent) {
        return ((Modifier2) modifier).then(new KeyInputNode.KeyElement(onKeyEvent, null));
    }

    /** Gives the key events of the focused node inside to onPreviewKeyEvent before the nodes inside see them. */
    public static Modifier2 onPreviewKeyEvent(androidx.compose.ui.Modifier modifier, Function1 onPreviewKeyEvent) {
        return ((Modifier2) modifier).then(new KeyInputNode.KeyElement(null, onPreviewKeyEvent));
    }

    public static Modifier2 withHandler(androidx.compose.ui.Modifier modifier, Function1 onKeyEvent) {
        return onKeyEvent(modifier, onKeyEvent);
    }
}
