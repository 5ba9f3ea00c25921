// Stands in for Compose's semantics modifiers under the merged helper name ModifierUtils; see SemanticsModifiers.
package unnamed;

public final class ModifierUtils {
    private ModifierUtils() {
    }

    public static Modifier2 semantics(androidx.compose.ui.Modifier modifier, boolean mergeDescendants, Callback properties) {
        return SemanticsModifiers.semantics(modifier, mergeDescendants, properties);
    }

    public static Modifier2 clearSemantics(androidx.compose.ui.Modifier modifier, Callback properties) {
        return SemanticsModifiers.clearAndSetSemantics(modifier, properties);
    }
}
