// Stands in for kotlin.coroutines.CoroutineContext.plus as the compiled app calls it (ValueSupplier2 kind 23: dispatcher + frame clock).
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextUtils {
    private ContextUtils() {
    }

    public static CoroutineContext combine(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}
