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
}
