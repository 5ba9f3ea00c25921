package unnamed;

/**
 * Kotlin's use {} ending (kotlin.io.CloseableKt.closeFinally), merged with other helpers.
 */
public abstract class CloseableKt {
    protected CloseableKt() {
    }

    /** Closes the resource; when the block failed with cause, a failure to close is added to it. */
    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        if (resource == null) {
            return;
        }
        if (cause == null) {
            try {
                resource.close();
            } catch (Exception e) {
                throw CloseableKt.<RuntimeException>sneaky(e);
            }
            return;
        }
        try {
            resource.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }

    /** Lets a checked exception from close() pass on unchanged, as Kotlin does. */
    private static <T extends Throwable> T sneaky(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
