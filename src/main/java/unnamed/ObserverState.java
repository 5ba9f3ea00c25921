package unnamed;

/**
 * The state a VisibilityObserver is told of in onStateChanged; callers declare no members on it yet.
 */
public interface ObserverState {
}
