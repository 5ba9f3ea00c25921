/*
 * Pairs a continue-watching state with its entry index as one value. Both parts are required and
 * fixed at construction, and equality, hashing and text form are all built from the two parts.
 */
package unnamed;

/**
 * PlayerViewModel's UI state: the continue-watching state and its cards indexed against the visible
 * resources.
 */
public final class SharingConfig {
    public final ContinueWatchingState state;
    public final EntryIndex index;

    public SharingConfig(ContinueWatchingState state, EntryIndex index) {
        // getClass throws NullPointerException on a null argument, so both fields are never null,
        // and equals and hashCode can call them without null checks.
        state.getClass();
        index.getClass();
        this.state = state;
        this.index = index;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SharingConfig)) {
            return false;
        }
        SharingConfig config = (SharingConfig) other;
        return this.state.equals(config.state) && this.index.equals(config.index);
    }

    @Override
    public int hashCode() {
        // Combines the two hashes with the usual multiplier of 31, so swapping the parts changes
        // the result.
        return this.state.hashCode() * 31 + this.index.hashCode();
    }

    @Override
    public String toString() {
        return "SharingConfig(state=" + this.state + ", index=" + this.index + ')';
    }
}
