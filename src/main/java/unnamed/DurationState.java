/*
 * Holds a duration read lazily from a one-shot supplier, together with a separate loading flag
 * that starts false.
 */
package unnamed;

public final class DurationState implements StableState {

    public ValueSupplier durationProvider;
    public final MutableValue loadingState = ValueStates.createState(Boolean.FALSE);
    public MutableValue durationState;

    public final long getDuration() {
        // The first call turns the supplier's value into state and drops the supplier, so later
        // calls never consult it again. A missing supplier, or a null value from it, gives
        // DurationValue.DEFAULT.
        if (this.durationState == null) {
            ValueSupplier provider = this.durationProvider;
            DurationValue duration;
            if (provider == null || (duration = (DurationValue) provider.get()) == null) {
                duration = DurationValue.DEFAULT;
            }

            this.durationState = ValueStates.createState(duration);
            this.durationProvider = null;
        }

        MutableValue state = this.durationState;
        return ((DurationValue) state.getValue()).value;
    }

    public final boolean isLoading() {
        return (Boolean) this.loadingState.getValue();
    }
}
