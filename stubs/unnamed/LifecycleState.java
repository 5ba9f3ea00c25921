package unnamed;

// Stands in for androidx.lifecycle Lifecycle.State, the state type of the renamed lifecycle copy.
public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED;

    public final boolean isAtLeast(LifecycleState state) {
        return compareTo(state) >= 0;
    }
}
