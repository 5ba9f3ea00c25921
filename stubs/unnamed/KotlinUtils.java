// Stands in for merged helpers under the app's renamed name KotlinUtils: kotlin's Intrinsics.areEqual and launch with defaults.
package unnamed;

public final class KotlinUtils {

    private KotlinUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** launch(scope, context, start, block); null context and start are the defaults, as the mask says. */
    public static LaunchedTask launchAsyncDefault(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            CoroutineStart start, kotlin.jvm.functions.Function2 block, int defaults) {
        return BuildersKt2.launch(scope, (defaults & 1) != 0 ? null : context, (defaults & 2) != 0 ? null : start, block);
    }
}
