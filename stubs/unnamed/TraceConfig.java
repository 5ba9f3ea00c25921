// Stands in for androidx.core's TraceCompat trace tag under the name TraceConfig: the level the trace sections are written at.
package unnamed;

public final class TraceConfig {
    public static int level = 0;

    private TraceConfig() {
    }
}
