package unnamed;

/**
 * Kotlin's error(): throws IllegalStateException with the message.
 */
public abstract class StateErrors {
    protected StateErrors() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
