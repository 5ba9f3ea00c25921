package unnamed;

/**
 * Kotlin's throw helpers (merged).
 */
public abstract class t91 {
    protected t91() {
    }

    /** What Kotlin throws after a call that returns Nothing came back after all. */
    public static void k() {
        throw new kotlin.KotlinNothingValueException();
    }

    public static void raise(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
