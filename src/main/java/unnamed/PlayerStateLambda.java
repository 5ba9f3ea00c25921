package unnamed;

/**
 * A graphics layer block over the player screen's state. Kind 17, the player controls overlay's (SkipSegmentContent): with
 * a panel open over them (the state suppresses their focus), the controls are dimmed to half.
 */
public final class PlayerStateLambda implements th2 {
    public final int kind;
    public final PlayerStateValue state;

    public PlayerStateLambda(int kind, PlayerStateValue state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object a(Object layer) {
        if (this.kind != 17) {
            throw new IllegalStateException("PlayerStateLambda kind " + this.kind);
        }
        ((Controller2) layer).setAlpha(this.state.suppressFocus ? 0.5F : 1.0F);
        return kotlin.Unit.INSTANCE;
    }
}
