// Stands in for Compose's Modifier.semantics(mergeDescendants, properties) under the name ScrollHelpers.scrollable, as the
// components screen's title calls it.
package unnamed;

public final class ScrollHelpers {
    private ScrollHelpers() {
    }

    public static Modifier2 scrollable(androidx.compose.ui.Modifier modifier, boolean mergeDescendants, Callback properties) {
        return SemanticsModifiers.semantics(modifier, mergeDescendants, properties);
    }
}
