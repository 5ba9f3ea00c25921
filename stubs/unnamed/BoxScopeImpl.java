// Stands in for Compose's BoxScopeInstance under the name BoxScopeImpl: the scope a Box's children get their own alignment in.
package unnamed;

public final class BoxScopeImpl implements ToolbarScope, r20 {
    public static final BoxScopeImpl INSTANCE = new BoxScopeImpl();

    private BoxScopeImpl() {
    }

    /** Modifier.align(alignment) in a Box: the child is placed by this alignment instead of the box's. */
    public Modifier2 align(androidx.compose.ui.Modifier modifier, ua alignment) {
        return (Modifier2) modifier.then(new ConstraintsLayout(alignment, false));
    }
}
