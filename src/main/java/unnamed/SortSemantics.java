package unnamed;

/**
 * Semantics of a sort option (kind 26): its direction label, when it has one, is the node's state
 * description.
 */
public final class SortSemantics implements Callback {
    public final String directionLabel;
    public final int kind;

    public SortSemantics(String directionLabel, int kind) {
        this.directionLabel = directionLabel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        if (directionLabel != null) {
            ((ActionDispatcher2) receiver).dispatch(SemanticsProperties.STATE_DESCRIPTION, directionLabel);
        }
        return kotlin.Unit.INSTANCE;
    }
}
