/*
 * Static helpers that always throw. The two require methods throw IllegalArgumentException or
 * IllegalStateException with the given message. The Void-returning fail variants throw the same
 * exceptions but can also stand where an expression is expected.
 */
package unnamed;

public abstract class Checks2 {
    public static final void requireArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final Void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void requireState(String message) {
        throw new IllegalStateException(message);
    }

    public static final Void failState(String message) {
        throw new IllegalStateException(message);
    }
}
