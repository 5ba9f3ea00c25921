// Stands in for Kotlin's kotlin.jvm.functions.Function6 under the app's renamed name SixArgFunction, whose compiled
// invoke takes its last argument as Serializable.
package unnamed;

import java.io.Serializable;
import kotlin.jvm.functions.Function6;

public interface SixArgFunction extends Function6, SuspendFunction1 {
    Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Serializable p6);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        return invoke(p1, p2, p3, p4, p5, (Serializable) p6);
    }
}
