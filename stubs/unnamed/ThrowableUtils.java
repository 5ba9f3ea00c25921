// Stands in for Kotlin's kotlin.ExceptionsKt (addSuppressed) under the app's renamed name ThrowableUtils.
package unnamed;

public final class ThrowableUtils {
    private ThrowableUtils() {
    }

    public static void addSuppressed(Throwable cause, Throwable exception) {
        kotlin.ExceptionsKt.addSuppressed(cause, exception);
    }
}
