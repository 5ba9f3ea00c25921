// Stands in for Kotlin's kotlin.jvm.functions.Function7 under the app's renamed name SevenArgFunction, whose compiled
// invoke takes a Boolean second argument, the Composer and the changed flags.
package unnamed;

import kotlin.jvm.functions.Function7;

public interface SevenArgFunction extends Function7, SuspendFunction1 {
    Object invoke(Object p1, Boolean p2, Object p3, Object p4, Object p5, Composer p6, Integer p7);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) {
        return invoke(p1, (Boolean) p2, p3, p4, p5, (Composer) p6, (Integer) p7);
    }
}
