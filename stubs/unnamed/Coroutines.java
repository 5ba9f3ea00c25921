// Stands in for kotlinx's withContext and launch and Kotlin's areEqual under the merged helper name Coroutines (the served ones, see LaunchHelpers).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class Coroutines {
    private Coroutines() {
    }

    /** block is a suspend (CoroutineScope) -> T, which Kotlin callers cannot hand over as a Function2. */
    public static Object switchContext(Object context, Object block, Continuation continuation) {
        CoroutineContext served = context instanceof DispatcherView ? ((DispatcherView) context).real : (CoroutineContext) context;
        return LaunchHelpers.withContext(served, (Function2) block, continuation);
    }

    public static boolean valuesEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static LaunchedTask launchJob(CoroutineScope scope, CoroutineContext context, j11 start, Object block, int defaults) {
        return LaunchHelpers.launch(scope, context, start, (Function2) block, defaults);
    }
}
