package unnamed;

/**
 * Whether a touch stream goes to the view: not known until its first event, then dispatched or not.
 */
public enum TouchStatus {
    Unknown,
    Dispatching,
    NotDispatching
}
