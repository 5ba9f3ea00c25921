/*
 * Stores a scope and its rendering arguments, and when invoked with a composer, forwards them to
 * the scope's FocusBorderContent along with a fixed state mask.
 */
package unnamed;

/** Composable callback that renders the captured focus-border content. */
public final class ModifiedContentLambda implements BinaryCallback {
    public final WindowBoundsProvider scope;
    public final int contentType;
    public final int flags;
    public final UiModifier modifier;
    public final float spacing;
    public final TernaryCallback content;

    public ModifiedContentLambda(WindowBoundsProvider scope, int contentType, int flags, UiModifier modifier, float spacing, TernaryCallback content, int i) {
        this.scope = scope;
        this.contentType = contentType;
        this.flags = flags;
        this.modifier = modifier;
        this.spacing = spacing;
        this.content = content;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        UiComposer composer = (UiComposer) a;
        ((Integer) b).getClass();

        // The mask is derived from the constant 196609 on every call rather than being stored.
        int stateMask2 = PairFactory.spreadBits(196609);
        // A null content is replaced by PageIndicatorDefaults.Dot. Otherwise, a lambda passes all
        // three of its arguments straight to content.
        scope.FocusBorderContent(contentType, flags, modifier, this.spacing,
                content == null ? PageIndicatorDefaults.Dot : (active, c, changed) -> content.invoke(active, c, changed), composer, stateMask2, 0);
        return UnitValue.INSTANCE;
    }
}
