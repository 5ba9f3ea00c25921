// Stands in for merged helpers under the app's renamed name CoroutineHelper: kotlin's coroutine intrinsics (intercepted,
// createCoroutineUnintercepted, startCoroutineUninterceptedOrReturn) over the served ones, and small checks beside them.
package unnamed;

public final class CoroutineHelper {

    private CoroutineHelper() {
    }

    /** continuation as its context's dispatcher runs it (itself when the context has none). */
    public static nz0 intercepted(kotlin.coroutines.Continuation continuation) {
        return Continuation.of(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation));
    }

    /** A coroutine that runs block with receiver and completes completion; it starts when resumed. */
    public static nz0 createCoroutineUnintercepted(Object receiver, kotlin.coroutines.Continuation completion, kotlin.jvm.functions.Function2 block) {
        if (block instanceof SuspendLambda) {
            return (nz0) ((SuspendLambda) block).create(Continuation.of(completion), receiver);
        }
        return Continuation.of(kotlin.coroutines.intrinsics.IntrinsicsKt.createCoroutineUnintercepted(adapt(block), receiver, completion));
    }

    /** The same. */
    public static nz0 createCoroutine(Object receiver, kotlin.coroutines.Continuation completion, kotlin.jvm.functions.Function2 block) {
        return createCoroutineUnintercepted(receiver, completion, block);
    }

    /** Runs block with receiver on this thread until it suspends: its result, or COROUTINE_SUSPENDED. */
    public static Object createCoroutine(kotlin.jvm.functions.Function2 block, Object receiver, kotlin.coroutines.Continuation completion) {
        return block.invoke(ScopeView.of(receiver), Continuation.of(completion));
    }

    /**
     * block as the served machinery may call it: it is handed its receiver and continuation under the app's names, which the app's
     * suspend lambdas cast them to.
     */
    public static kotlin.jvm.functions.Function2 adapt(kotlin.jvm.functions.Function2 block) {
        return (receiver, continuation) -> block.invoke(ScopeView.of(receiver), Continuation.of((kotlin.coroutines.Continuation) continuation));
    }

    /** A handler on looper whose messages are not held back by sync barriers. */
    public static android.os.Handler handlerFor(android.os.Looper looper) {
        return android.os.Handler.createAsync(looper);
    }

    /** A size in pixels must be positive. */
    public static void checkPositive(int px) {
        if (px <= 0) {
            throw new IllegalArgumentException("px must be > 0.");
        }
    }

    public static Integer toIntOrNull(String text) {
        return text == null ? null : kotlin.text.StringsKt.toIntOrNull(text);
    }

    /** read under the name resolveContext (a composable's LocalContext, ByteFormatter kind 15). */
    public static Object resolveContext(PersistentSetMap map, ProvidableLocal local) {
        return read(map, local);
    }

    /** Compose's PersistentCompositionLocalMap.read(local): the local's value in the map, or its default. */
    public static Object read(PersistentSetMap map, ProvidableLocal local) {
        return local.read(map);
    }
}
