// Stands in for the libraries' argument check (Guava's Preconditions.checkArgument) under the name Exit.
package unnamed;

public final class Exit {
    private Exit() {
    }

    /** Throws IllegalArgumentException unless the condition holds. */
    public static void ensureTrueOrExit(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }
}
