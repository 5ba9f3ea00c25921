package unnamed;

public abstract class Checks {
    /**
     * Always throws, so callers can treat a call as never returning.
     */
    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
