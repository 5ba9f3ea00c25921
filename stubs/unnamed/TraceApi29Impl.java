// Stands in for AndroidX's TraceApi29Impl: Trace.isEnabled() from API 29 on.
package unnamed;

import android.os.Trace;

public final class TraceApi29Impl {
    private TraceApi29Impl() {
    }

    public static boolean isEnabled() {
        return Trace.isEnabled();
    }
}
