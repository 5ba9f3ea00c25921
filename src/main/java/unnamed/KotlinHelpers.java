/*
 * Static bridges: areEqual compares two references null-safely, and withContext passes its
 * context, block and continuation unchanged to LaunchHelpers.withContext.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Merged helpers: equality, and running a block in another coroutine context.
 */
public abstract class KotlinHelpers {
    protected KotlinHelpers() {
    }

    public static boolean areEqual(Object first, Object second) {
        // Two nulls count as equal, and equals runs only on a non-null first.
        return first == null ? second == null : first.equals(second);
    }

    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return LaunchHelpers.withContext(context, block, continuation);
    }
}
