// Stands in for Kotlin's failures of an unknown argument and of an unreachable branch under the name RuntimeErrors.
package unnamed;

public final class RuntimeErrors {
    private RuntimeErrors() {
    }

    public static void illegalArgument(String message, Object value) {
        throw new IllegalArgumentException(message + value);
    }

    public static void unreachable() {
        throw new IllegalStateException("Unreachable");
    }
}
