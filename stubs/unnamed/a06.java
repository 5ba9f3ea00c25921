// Stands in for Compose's semantics modifiers under the obfuscated merged helper name a06: b is semantics, a is clearAndSetSemantics (see SemanticsModifiers).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class a06 extends SemanticsModifiers {
    private a06() {
    }

    public static Modifier2 b(androidx.compose.ui.Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return semantics(modifier, mergeDescendants, properties);
    }

    public static Modifier2 a(androidx.compose.ui.Modifier modifier, Function1 properties) {
        return clearAndSetSemantics(modifier, properties);
    }
}
