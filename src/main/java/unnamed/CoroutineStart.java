package unnamed;

/**
 * Declaration order fixes each ordinal: DEFAULT is 0 and UNDISPATCHED is 3.
 */
public enum CoroutineStart {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED
}
