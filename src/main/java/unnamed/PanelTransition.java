package unnamed;

/** A settings panel's transition as its content reads it: the panel it goes to, whose state flow says what to show. */
public final class PanelTransition {
    public final Target target;

    public PanelTransition(Target target) {
        this.target = target;
    }

    /** The panel a transition goes to: its state (a PanelState) as a flow. */
    public static final class Target {
        public final kotlinx.coroutines.flow.StateFlow stateFlow;

        public Target(kotlinx.coroutines.flow.StateFlow stateFlow) {
            this.stateFlow = stateFlow;
        }
    }
}
