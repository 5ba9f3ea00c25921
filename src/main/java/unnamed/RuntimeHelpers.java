package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Merged helpers: equality, lateinit failures and launching coroutines.
 */
public abstract class RuntimeHelpers {
    protected RuntimeHelpers() {
    }

    public static boolean nullSafeEquals(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static void throwUninitialized(String propertyName) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    /** launch with Kotlin's defaults: bit 0 leaves the context empty, bit 1 the start DEFAULT; the app's blocks as BuildersKt2 starts them. */
    public static LaunchedTask launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block,
            int defaults) {
        return BuildersKt2.launch(scope, (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (defaults & 2) != 0 || start == null ? null : unnamed.CoroutineStart.values()[start.ordinal()], block);
    }
}
