package unnamed;

/**
 * Kotlin's require() failure: throws IllegalArgumentException with the message.
 */
public abstract class Requirements {
    protected Requirements() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
