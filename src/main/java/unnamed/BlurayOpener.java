package unnamed;

/**
 * Helpers merged under one name (BlurayOpenerBase is its other name).
 */
public class BlurayOpener {
    /** Throws a NullPointerException when the value is null. */
    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }
}
