package unnamed;

import java.util.Collections;

/** Sets an ActionFactory's label, state and actions on a semantics receiver. */
public final class ActionDispatch {
    /** The node's custom accessibility actions (SemanticsActions.CustomActions). */
    public static final SemanticsKey CUSTOM_ACTIONS = new SemanticsKey("CustomActions");

    private ActionDispatch() {
    }

    public static void dispatch(ActionDispatcher2 receiver, ActionFactory info) {
        if (info.label != null) {
            receiver.dispatch(SemanticsProperties.CONTENT_DESCRIPTION, Collections.singletonList(info.label));
        }
        if (info.state != null) {
            receiver.dispatch(SemanticsProperties.STATE_DESCRIPTION, info.state);
        }
        if (info.actions != null && !info.actions.isEmpty()) {
            receiver.dispatch(CUSTOM_ACTIONS, info.actions);
        }
    }
}
