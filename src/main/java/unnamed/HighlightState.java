package unnamed;

/** A control's focused and pressed states, which its highlight overlay is drawn for (SwitchLambda2 kind 20). */
public final class HighlightState {
    public final FlowSource focused;
    public final FlowSource pressed;

    public HighlightState(FlowSource focused, FlowSource pressed) {
        this.focused = focused;
        this.pressed = pressed;
    }
}
