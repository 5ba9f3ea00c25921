// Stands in for Kotlin's kotlin.jvm.functions.Function3 under the app's renamed name; callers also use the method name e.
package unnamed;

import kotlin.jvm.functions.Function3;

public interface TriFunction extends Function3, SuspendFunction1 {
    default Object e(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }
}
