// Stands in for merged helpers under the obfuscated name fb5: SupervisorJob() and android.os.Trace's checks.
package unnamed;

public final class fb5 {

    private fb5() {
    }

    /** A new supervisor job with no parent. */
    public static oi6 a() {
        return new oi6(null);
    }

    /** Whether system tracing is on. */
    public static boolean w() {
        return android.os.Trace.isEnabled();
    }

    /** Opens a trace section under name. */
    public static void c(String name) {
        android.os.Trace.beginSection(name);
    }
}
