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

    /** ULong's data under the name fromInternal: the same bits back. */
    public static long fromInternal(long value) {
        return value;
    }
}
