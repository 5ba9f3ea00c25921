// Stands in for the state checks of the library copies under the merged name StateChecks: Media3's Assertions.checkState, Compose's checkPrecondition and throwIllegalStateException.
package unnamed;

public final class StateChecks {
    private StateChecks() {
    }

    /** Fails with an IllegalStateException unless the condition holds. */
    public static void ensureTrue(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(boolean condition) {
        ensureTrue(condition);
    }

    /** Fails with an IllegalStateException carrying the message. */
    public static void checkState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState() {
        throw new IllegalStateException();
    }
}
