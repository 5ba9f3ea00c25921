// Stands in for merged helpers under the obfuscated name gv0: o is MutableStateFlow(value); a0 and b0 launch (b0 with Kotlin's
// default-argument mask), as LaunchHelpers does.
package unnamed;

public class gv0 {
    protected gv0() {
    }

    public static StateFlowFactory o(Object value) {
        return StateFlowFactory.create(value);
    }

    public static LaunchedTask a0(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, p01 start,
            kotlin.jvm.functions.Function2 block) {
        return b0(scope, context, start, block, 0);
    }

    public static LaunchedTask b0(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, p01 start,
            kotlin.jvm.functions.Function2 block, int defaults) {
        return LaunchHelpers.launch(scope, context, start == null ? null : CoroutineStart.values()[start.ordinal()], block, defaults);
    }
}
