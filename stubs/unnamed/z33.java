// Stands in for Kotlin's kotlin.jvm.internal.Intrinsics helpers under the obfuscated name z33 (merged helpers): s is
// areEqual, U throws for an uninitialized lateinit property, K, t and J launch a coroutine, a0 is withContext; G is Modifier.focusable and L is Modifier.composed, or Modifier.semantics for a semantics block (merged here too); c and B make and copy a float AnimationState.
package unnamed;

public class z33 extends Intrinsics {
    protected z33() {
    }

    /** Modifier.composed(factory), as CommonUtils.composed. */
    public static Modifier2 L(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function3 factory) {
        return CommonUtils.composed(modifier, factory);
    }

    /** Modifier.semantics(properties) (not merging descendants), merged here under the same name. */
    public static Modifier2 L(androidx.compose.ui.Modifier modifier, Callback properties) {
        return SemanticsModifiers.semantics(modifier, false, properties);
    }

    public static boolean s(Object first, Object second) {
        return areEqual(first, second);
    }

    public static LaunchedTask K(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            j11 start, kotlin.jvm.functions.Function2 block, int defaults) {
        return launch(scope, context, start, block, defaults);
    }

    public static LaunchedTask t(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            j11 start, kotlin.jvm.functions.Function2 block, int defaults) {
        return launch(scope, context, start, block, defaults);
    }

    public static LaunchedTask J(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            j11 start, kotlin.jvm.functions.Function2 block) {
        return launch(scope, context, start, block);
    }

    public static Object a0(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block,
            kotlin.coroutines.Continuation continuation) {
        return withContext(context, block, continuation);
    }

    /**
     * withContext for a compiled Kotlin body that hands its own continuation: the parameters are
     * Objects so that Kotlin sees no suspend function; context may be a DispatcherView and block a
     * suspend (CoroutineScope) -> T.
     */
    public static Object a0(Object context, Object block, Object continuation) {
        return Coroutines.switchContext(context, block, (kotlin.coroutines.Continuation) continuation);
    }

    /** Modifier.focusable(interactionSource) with the compiled default bits (see CommonUtils.focusable). */
    public static Modifier2 G(androidx.compose.ui.Modifier modifier, MutableInteractionSource interactionSource, int defaults) {
        return CommonUtils.focusable(modifier, interactionSource, defaults);
    }

    public static void U(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }

    /** Modifier.focusGroup() under this merged name: the element's focusable children move focus as one group. */
    public static t34 E(t34 modifier) {
        return (t34) FocusModifiers.focusGroup(modifier);
    }

    /** Modifier.background(brush): the brush painted over the whole size behind the content. */
    public static Modifier2 u(androidx.compose.ui.Modifier modifier, k50 brush) {
        return LayoutHelpers.drawBehind(modifier, scope -> {
            DrawScope draw = (DrawScope) scope;
            draw.drawRect(brush, 0L, draw.getSize(), 1f, u92.d, DrawScope.DEFAULT_BLEND_MODE);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Compose's AnimationState(initialValue) of a float ($default form, mask unused): velocity 0, no frame yet, not running. */
    public static fj c(float initialValue, int mask) {
        return new fj(p81.f0, initialValue, new kj(1), 0);
    }

    /** Compose's AnimationState.copy(value = value) of a float state: the same converter, velocity, frame times and running flag. */
    public static fj B(fj state, float value) {
        fj copy = new fj(state.getK(), value, (kj) state.getM().copy(), 0);
        copy.setN(state.getN());
        copy.setO(state.getO());
        copy.setP(state.getP());
        return copy;
    }

    /** The carousel page's surface content (a ComposableSingletons lambda merged here): an empty box as wide as the page may be. */
    public static final kotlin.jvm.functions.Function3 e = (scope, composer, changed) -> {
        SheetHost.column((Modifier2) g86.a, null, (Composer) composer);
        return kotlin.Unit.INSTANCE;
    };
}
