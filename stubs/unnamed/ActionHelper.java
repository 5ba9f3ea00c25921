// Stands in for Compose's SemanticsPropertiesKt (the stateDescription, progressBarRangeInfo and isTraversalGroup setters) under the name ActionHelper.
package unnamed;

public final class ActionHelper {
    private ActionHelper() {
    }

    /** isTraversalGroup = true: the screen's content is read as one group (ModeDispatcher kind 28, the exit logo surface). */
    public static void handle(ActionDispatcher2 receiver) {
        receiver.dispatch(SemanticsProperties.IS_TRAVERSAL_GROUP, Boolean.TRUE);
    }

    /** Sets the state description that accessibility reads for the node. */
    public static void setText(ActionDispatcher2 receiver, String text) {
        receiver.dispatch(SemanticsProperties.STATE_DESCRIPTION, text);
    }

    /** Sets the progress of the node (IconSpec.EMPTY when indeterminate). */
    public static void setRangeInfo(ActionDispatcher2 receiver, IconSpec rangeInfo) {
        receiver.dispatch(SemanticsProperties.PROGRESS_BAR_RANGE_INFO, rangeInfo);
    }
}
