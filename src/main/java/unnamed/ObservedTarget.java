package unnamed;

/**
 * What an observer is attached to and detached from (VisibilityObserver); callers declare no members on it yet.
 */
public interface ObservedTarget {
}
