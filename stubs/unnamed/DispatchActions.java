// Stands in for Compose's SemanticsPropertiesKt (the setters of a semantics block) under the name DispatchActions: dispatch
// sets contentDescription, dispatchAlternate testTag, flush marks the node a heading.
package unnamed;

import java.util.Collections;

public final class DispatchActions {
    private DispatchActions() {
    }

    public static void dispatch(ActionDispatcher2 receiver, String description) {
        receiver.dispatch(SemanticsProperties.CONTENT_DESCRIPTION, Collections.singletonList(description));
    }

    public static void dispatchAlternate(ActionDispatcher2 receiver, String tag) {
        receiver.dispatch(SemanticsProperties.TEST_TAG, tag);
    }

    public static void flush(ActionDispatcher2 receiver) {
        receiver.dispatch(SemanticsProperties.HEADING, kotlin.Unit.INSTANCE);
    }

    /** contentDescription = label (DatabaseAction's semantics blocks). */
    public static void setLabel(ActionDispatcher2 receiver, String label) {
        dispatch(receiver, label);
    }

    /** stateDescription = description. */
    public static void setDescription(ActionDispatcher2 receiver, String description) {
        receiver.dispatch(SemanticsProperties.STATE_DESCRIPTION, description);
    }

    /** role = Role(value) (5 is an image). */
    public static void setIntValue(ActionDispatcher2 receiver, int role) {
        ActionDispatchers.setKind(receiver, role);
    }

    /** liveRegion = kind (PRIMARY is Polite). */
    public static void setKind(ActionDispatcher2 receiver, DispatchKind kind) {
        ActionUtils.setMode(receiver, kind == DispatchKind.PRIMARY ? ActionMode.DEFAULT : ActionMode.ASSERTIVE);
    }

    /** SemanticsPropertiesKt's delegated property references, read (and unused) before a key is set; [2] is paneTitle's. */
    public static final PropertyRef[] PROPERTIES = new PropertyRef[3];
}
