package unnamed;

/**
 * Only isEnabled and setEnabled must be implemented. Every other callback defaults to a no-op.
 */
public interface VisibilityObserver {
    default void onAttached(ObservedTarget target) {}

    default void addListener(Callback listener) {}

    default void removeListener(Callback listener) {}

    default void onStateChanged(ObserverState state) {}

    default void onDetached(ObservedTarget target) {}

    default void onUpdated(ObservedTarget target) {}

    boolean isEnabled();

    void setEnabled(boolean enabled);
}
