// Stands in for Kotlin's kotlin.LazyKt under the app's renamed name FloatFormatter (merged helpers), with Kotlin ULong's box and unbox (toInternal, fromInternal).
package unnamed;

public class FloatFormatter extends Lazies {
    protected FloatFormatter() {
    }

    /** The value with one digit after the point, as Compose writes sizes and offsets. */
    public static String format(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return String.valueOf(value);
        }
        return String.valueOf(Math.round(value * 10.0) / 10.0);
    }

    /** Kotlin's ULong box (ULong.constructor-impl) merged in here: an unsigned long is the same bits. */
    public static long toInternal(long value) {
        return value;
    }

    /**
     * Compose's attachComposeStackTrace merged in here: a failing remember callback's throwable
     * gets the composition's context (computed by context only when read) as a suppressed exception.
     */
    public static void attachContext(Throwable throwable, kotlin.jvm.functions.Function0 context) {
        throwable.addSuppressed(new RuntimeException("Composition context") {
            @Override
            public String getMessage() {
                return "Composition context: " + context.invoke();
            }
        });
    }

    /** ULong's data under the name fromInternal: the same bits back. */
    public static long fromInternal(long value) {
        return value;
    }
}
