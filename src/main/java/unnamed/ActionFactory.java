package unnamed;

import java.util.List;

/**
 * Builds what a card tells accessibility services (TaskCallback kind 4): its label, its state and
 * the actions offered on it; ActionDispatch sets it on a node's semantics.
 */
public final class ActionFactory {
    public final String label;
    public final String state;
    public final List actions;

    public ActionFactory(String label, String state, List actions) {
        this.label = label;
        this.state = state;
        this.actions = actions;
    }

    public static ActionFactory create(String label, String state, List actions) {
        return new ActionFactory(label, state, actions);
    }
}
