package unnamed;

/**
 * A graphics layer block over the player screen's state and a visibility state. Kind 29, the player controls overlay's
 * (SkipSegmentContent): the controls show while they are visible or a panel is open, and are transparent otherwise.
 */
public final class PlayerStateFlowLambda implements th2 {
    public final int kind;
    public final PlayerStateValue state;
    public final FlowSource visible;

    public PlayerStateFlowLambda(int kind, PlayerStateValue state, FlowSource visible) {
        this.kind = kind;
        this.state = state;
        this.visible = visible;
    }

    @Override
    public Object a(Object layer) {
        if (this.kind != 29) {
            throw new IllegalStateException("PlayerStateFlowLambda kind " + this.kind);
        }
        boolean shown = (Boolean) this.visible.getValue() || this.state.activeDialog != null;
        ((Controller2) layer).setAlpha(shown ? 1.0F : 0.0F);
        return kotlin.Unit.INSTANCE;
    }
}
