// Stands in for androidx.tracing's Trace API level check under the name TraceConstants: the SDK level from which android.os.Trace is used directly.
package unnamed;

public final class TraceConstants {
    public static final int value = 18;

    private TraceConstants() {
    }
}
