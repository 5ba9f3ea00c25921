// Stands in for Kotlin's throw helpers under the app's renamed name IllegalStates (merged helpers).
package unnamed;

public class IllegalStates extends Errors {
    protected IllegalStates() {
    }

    /** Kotlin's error(message: Any): throws IllegalStateException(message.toString()). */
    public static void fail(Object message) {
        illegalState(String.valueOf(message));
    }
}
