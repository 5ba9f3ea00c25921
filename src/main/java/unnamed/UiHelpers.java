package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Merged helpers of the UI: node invalidation, composition locals, states and small drawing
 * pieces that the composables call.
 */
public final class UiHelpers extends LocalProviders {
    private UiHelpers() {
    }

    /** Measures the node's LayoutNode again (DelegatableNode.invalidateMeasurement). */
    public static void invalidateFocus(s34 node) {
        node.invalidateMeasurement();
    }

    /** CompositionLocalProvider(values, content): the content sees each value in its local. */
    public static void provideValues(ec5[] values, Function2 content, Composer composer, int changed) {
        fq0.e(values, content, composer, changed);
    }

    /** CompositionLocalProvider(value, content). */
    public static void provideValue(ec5 value, Function2 content, Composer composer, int changed) {
        fq0.d(value, content, composer, changed);
    }

    public static void withLocal(ec5 value, Function2 content, Composer composer, int changed) {
        fq0.d(value, content, composer, changed);
    }

    /** Focuses the item tagged key from a coroutine of scope; if it is not shown yet, it becomes the key focused last. */
    public static void launchPlay(CoroutineScope scope, PersistentValueState state, String key) {
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (Function2) (coroutineScope, continuation) -> {
            if (!state.commit(key)) {
                state.setFocusedKey(key);
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
