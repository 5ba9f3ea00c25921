package unnamed;

/**
 * The empty string, shared as the string default.
 */
public final class EmptyStrings {
    public static final String EMPTY = "";

    private EmptyStrings() {
    }
}
