// Stands in for Kotlin's kotlin.LazyKt under the app's renamed name FloatFormatter (merged helpers), with Kotlin ULong's box and unbox (toInternal, fromInternal).
package unnamed;

public class FloatFormatter extends Lazies {
    protected FloatFormatter() {
    }

    /**
     * The app's helper merged in here: the options of the settings' MPV custom configuration (mpvUserConfig, one key=value a
     * line; blank lines, lines starting with # and lines without = are skipped) as (key, value) pairs, in order.
     */
    public static Iterable toEntries(PlayerState2 settings) {
        java.util.ArrayList entries = new java.util.ArrayList();
        String config = settings == null ? "" : settings.getString("mpvUserConfig", "");
        for (String line : config.split("\n")) {
            String option = line.trim();
            int equals = option.indexOf('=');
            if (!option.startsWith("#") && equals > 0) {
                entries.add(new Pair2(option.substring(0, equals).trim(), option.substring(equals + 1).trim()));
            }
        }
        return entries;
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
