package unnamed;

/**
 * A composed modifier over a state (Modifier.composed's factory: modifier, composer, changed). Kind 1, the player controls
 * overlay's (SkipSegmentContent): while the controls are hidden (the state false), none of them takes the focus.
 */
public final class FlowSourceLambda implements ii2 {
    public final FlowSource state;
    public final int kind;

    public FlowSourceLambda(FlowSource state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object e(Object modifier, Object composer, Object changed) {
        if (this.kind != 1) {
            throw new IllegalStateException("FlowSourceLambda kind " + this.kind);
        }
        return ((Boolean) this.state.getValue()) ? modifier : FocusModifiers.canFocus((androidx.compose.ui.Modifier) modifier, false);
    }
}
