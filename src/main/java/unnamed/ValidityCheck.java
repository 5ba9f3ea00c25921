/*
 * Click action that evaluates a BoundState condition and returns it as a Boolean; the mode picks
 * the condition.
 */
package unnamed;

public final class ValidityCheck implements ClickAction2 {
    public final int mode;
    public final BoundState owner;

    public ValidityCheck(BoundState boundState, int i) {
        this.mode = i;
        this.owner = boundState;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        BoundState boundState = this.owner;
        switch (i) {
            case 0:
                // Mode 0 is true only when nothing is pending, the value holder equals the
                // tracker's current value, and that value is a non-null active TrackedEntry.
                boolean zIsPending = boundState.isPending();
                SourceTracker sourceTracker = boundState.tracker;
                if (!zIsPending && StringUtils3.nullSafeEquals(boundState.valueHolder.getValue(), sourceTracker.getCurrentValue())) {
                    TrackedEntry trackedEntry = (TrackedEntry) sourceTracker.getCurrentValue();
                    if (trackedEntry != null && trackedEntry.active) {
                        return true;
                    }
                }
                return false;
            case 1:
                // Mode 1 is false only when the values match, nothing is pending and flagState
                // holds false; a mismatch or pending work gives true.
                if (StringUtils3.nullSafeEquals(boundState.valueHolder.getValue(), boundState.tracker.getCurrentValue()) && !boundState.isPending()) {
                    if (!((Boolean) boundState.flagState.getValue()).booleanValue()) {
                        return false;
                    }
                }
                return true;
            default:
                // Every other mode returns isReady.
                return boundState.isReady();
        }
    }
}
