// Stands in for Kotlin's kotlin.jvm.functions.Function2 under the app's renamed name; callers also use the method name l.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface SuspendFunction2 extends Function2, SuspendFunction1 {
    default Object l(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
