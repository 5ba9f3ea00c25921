// Stands in for OkHttp's JVM utilities under their readable names.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

public final class AppInfo {
    public static final TimeZone UTC = sl7.a;
    /** The library's name, as thread names carry it. */
    public static final String name = "OkHttp";

    private AppInfo() {
    }

    public static List immutableCopy(List list) {
        return Collections.unmodifiableList(new ArrayList(list));
    }
}
