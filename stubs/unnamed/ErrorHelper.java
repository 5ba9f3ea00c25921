// Stands in for Kotlin's throw helpers under the app's renamed name ErrorHelper (merged helpers).
package unnamed;

public class ErrorHelper extends Errors {
    protected ErrorHelper() {
    }

    /** Kotlin's error(message + value): throws IllegalStateException. */
    public static void failWith(String message, Object value) {
        throw new IllegalStateException(message + value);
    }
}
