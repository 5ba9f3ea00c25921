// Stands in for Compose runtime's composeRuntimeError under the name RuntimeLog: a misuse of the runtime throws IllegalStateException.
package unnamed;

public final class RuntimeLog {
    private RuntimeLog() {
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }
}
