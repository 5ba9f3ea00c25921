package unnamed;

/**
 * The scope a box's content runs in (Compose's BoxScopeInstance): align places one child at an
 * alignment within the box (its parent data, see ConstraintsLayout).
 */
public final class BoxContentScope {
    public static final BoxContentScope INSTANCE = new BoxContentScope();

    private BoxContentScope() {
    }

    public Modifier2 align(androidx.compose.ui.Modifier modifier, TimeResolver alignment) {
        return LayoutUtils.thenElement(modifier, new ConstraintsLayout(alignment, false));
    }
}
