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

    /** The modifier with its composed parts (Modifier.composed) built in this composition: see zn0.O. */
    public static Modifier2 materialize(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return zn0.O(composer, modifier);
    }
}
