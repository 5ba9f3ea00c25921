// Stands in for Media3's Assertions: argument and state checks that throw when they fail.
package unnamed;

public final class Assertions {
    private Assertions() {
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** Checks state. */
    public static void C(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void ensureTrue(boolean expression) {
        C(expression);
    }

    /** Marks a branch that must not be reached. */
    public static void fail() {
        throw new IllegalStateException();
    }
}
