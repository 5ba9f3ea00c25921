// Stands in for Compose runtime's composeImmediateRuntimeError under the obfuscated name tt0: fails with the message.
package unnamed;

public final class tt0 {
    private tt0() {
    }

    public static void b(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + ").");
    }
}
