/*
 * Neither helper returns normally: both throw NoSuchElementException, and fail passes message as
 * its detail.
 */
package unnamed;

import java.util.NoSuchElementException;

/**
 * Kotlin's throw helpers (merged).
 */
public abstract class ErrorUtils {
    protected ErrorUtils() {
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void fail(String message) {
        throw new NoSuchElementException(message);
    }
}
