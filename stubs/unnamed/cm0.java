// Stands in for Compose's rememberComposableLambda under the merged helper name cm0 (W; see CommonUtilsKt), and kotlinx's ensureActive(context) (D).
package unnamed;

public class cm0 {
    protected cm0() {
    }

    /** ensureActive(context): throws the job's CancellationException when the context's job is no longer active. */
    public static void D(kotlin.coroutines.CoroutineContext context) {
        kotlinx.coroutines.JobKt.ensureActive(context);
    }

    public static ComposableLambdaImpl W(int key, Object block, Composer composer) {
        return CommonUtilsKt.rememberFlowState(key, block, composer);
    }
}
