/*
 * Failure helpers: each method throws unconditionally with the given message and never returns;
 * the Void-returning variants differ only in having a return type usable in expressions.
 */
package unnamed;

public abstract class Preconditions {
    public static final void checkArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final Void failArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void checkState(String str) {
        throw new IllegalStateException(str);
    }

    public static final Void failState(String str) {
        throw new IllegalStateException(str);
    }

    public static final void failIndex(String str) {
        throw new IndexOutOfBoundsException(str);
    }
}
