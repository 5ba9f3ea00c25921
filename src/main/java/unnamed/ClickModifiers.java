package unnamed;

import kotlin.jvm.functions.Function1;

/** Modifier helpers of the settings rows. */
public final class ClickModifiers {
    private ClickModifiers() {
    }

    /** Modifier.semantics(mergeDescendants, properties) on top of the row's modifier (as a06.b). */
    public static Modifier2 conditionalClick(androidx.compose.ui.Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return a06.b(modifier, mergeDescendants, properties);
    }
}
