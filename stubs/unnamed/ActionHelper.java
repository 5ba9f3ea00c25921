// Stands in for Compose's SemanticsPropertiesKt (the stateDescription and progressBarRangeInfo setters) under the name ActionHelper.
package unnamed;

public final class ActionHelper {
    private ActionHelper() {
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
