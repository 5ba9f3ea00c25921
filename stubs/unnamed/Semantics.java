// Stands in for Compose's semantics modifiers under the merged helper name Semantics (see SemanticsModifiers).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Semantics extends SemanticsModifiers {
    private Semantics() {
    }

    public static Modifier2 merged(androidx.compose.ui.Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return semantics(modifier, mergeDescendants, properties);
    }

    public static Modifier2 cleared(androidx.compose.ui.Modifier modifier, Function1 properties) {
        return clearAndSetSemantics(modifier, properties);
    }

    public static Modifier2 apply(androidx.compose.ui.Modifier modifier, Function1 properties) {
        return clearAndSetSemantics(modifier, properties);
    }
}
