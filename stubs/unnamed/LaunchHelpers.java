// Stands in for kotlinx.coroutines' builders (launch, async, runBlocking, withContext) as the compiled app calls them
// through its merged helper classes: the last int is Kotlin's default-argument mask (1: no context given, 2: no start
// given); start is the app's CoroutineStart (j11). The blocks are the app's suspend lambdas, started as BuildersKt2
// starts them, or shown the app's scope and continuation types when the served builders run them.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public class LaunchHelpers {
    protected LaunchHelpers() {
    }

    private static kotlin.coroutines.CoroutineContext contextOf(kotlin.coroutines.CoroutineContext context, int defaults) {
        return (defaults & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : CoroutineContext.served(context);
    }

    private static CoroutineStart startOf(j11 start, int defaults) {
        return (defaults & 2) != 0 || start == null ? CoroutineStart.DEFAULT : CoroutineStart.values()[start.ordinal()];
    }

    public static LaunchedTask launch(CoroutineScope scope, kotlin.coroutines.CoroutineContext context, j11 start, Function2 block, int defaults) {
        return BuildersKt2.launch(scope, contextOf(context, defaults), startOf(start, defaults), block);
    }

    public static LaunchedTask launch(CoroutineScope scope, kotlin.coroutines.CoroutineContext context, j11 start, Function2 block) {
        return launch(scope, context, start, block, 0);
    }

    public static LaunchedTask launchAsyncDefault(CoroutineScope scope, kotlin.coroutines.CoroutineContext context, j11 start, Function2 block, int defaults) {
        return launch(scope, context, start, block, defaults);
    }

    public static LaunchedTask launchAsync(CoroutineScope scope, kotlin.coroutines.CoroutineContext context, j11 start, Function2 block, int defaults) {
        return launch(scope, context, start, block, defaults);
    }

    public static LaunchedTask launchTask(CoroutineScope scope, kotlin.coroutines.CoroutineContext context, j11 start, Function2 block, int defaults) {
        return launch(scope, context, start, block, defaults);
    }

    public static LaunchedTask launchJob(CoroutineScope scope, kotlin.coroutines.CoroutineContext context, j11 start, Function2 block, int defaults) {
        return launch(scope, context, start, block, defaults);
    }

    public static DeferredCoroutine asyncAnonymous(CoroutineScope scope, kotlin.coroutines.CoroutineContext context, j11 start, Function2 block, int defaults) {
        return BuildersKt2.async(scope, contextOf(context, defaults), startOf(start, defaults), block);
    }

    public static Object runBlockingCoroutine(kotlin.coroutines.CoroutineContext context, Function2 block) {
        try {
            return BuildersKt.runBlocking(CoroutineContext.served(context), CoroutineHelper.adapt(block));
        } catch (InterruptedException e) {
            throw LaunchHelpers.<RuntimeException>rethrow(e);
        }
    }

    public static Object withContext(kotlin.coroutines.CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(CoroutineContext.served(context), CoroutineHelper.adapt(block), continuation);
    }

    /** Throws e unchanged; Kotlin declares no checked exceptions. */
    private static <T extends Throwable> T rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
