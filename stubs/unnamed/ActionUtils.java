// Stands in for Compose's semantics property setters contentDescription, stateDescription and liveRegion under the merged helper name ActionUtils.
package unnamed;

import java.util.Collections;

public final class ActionUtils {
    /** The node's state description (SemanticsProperties.StateDescription). */
    public static final SemanticsKey STATE_DESCRIPTION = new SemanticsKey("StateDescription");
    /** How changes of the node are announced (SemanticsProperties.LiveRegion). */
    public static final SemanticsKey LIVE_REGION = new SemanticsKey("LiveRegion");

    private ActionUtils() {
    }

    /** contentDescription = value. */
    public static void setValue(ActionDispatcher2 receiver, String value) {
        receiver.dispatch(SemanticsProperties.CONTENT_DESCRIPTION, Collections.singletonList(value));
    }

    /** stateDescription = value. */
    public static void clearValue(ActionDispatcher2 receiver, String value) {
        receiver.dispatch(STATE_DESCRIPTION, value);
    }

    /** liveRegion = mode. */
    public static void setMode(ActionDispatcher2 receiver, ActionMode mode) {
        receiver.dispatch(LIVE_REGION, mode);
    }
}
