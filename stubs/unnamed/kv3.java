// Stands in for a merged helper class of Compose (R8 joined several files' statics under kv3): the effects (LaunchedEffect, DisposableEffect, SideEffect, rememberCoroutineScope), the padding modifiers, and the number rounding the UI uses; f0 is kotlinx's joinAll, and p0/o0 Media3's Ac3Util sync frame size and info, merged here too.
package unnamed;

import androidx.compose.runtime.RememberObserver;
import java.io.Closeable;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public class kv3 {
    static final int EFFECT_KEY = 1036442245;

    // ---- effects ----

    /** The cancellation a coroutine of an effect ends with when the effect leaves the composition. */
    public static final class LeftCompositionCancellationException extends java.util.concurrent.CancellationException {
        public LeftCompositionCancellationException() {
            super("The coroutine scope left the composition");
        }
    }

    /** Runs a suspending block in the composition's effect context while it is remembered. */
    static final class LaunchedEffectImpl implements RememberObserver {
        final CoroutineScope scope;
        final Function2 task;
        Job job;

        LaunchedEffectImpl(CoroutineContext context, Function2 task) {
            this.scope = CoroutineScopeKt.CoroutineScope(context);
            this.task = task;
        }

        @Override
        public void onRemembered() {
            if (job != null) {
                job.cancel(new LeftCompositionCancellationException());
            }
            job = BuildersKt2.launch(scope, null, null, task);
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel(new LeftCompositionCancellationException());
            }
            job = null;
        }

        @Override
        public void onAbandoned() {
            onForgotten();
        }
    }

    /** The receiver of a DisposableEffect's block. */
    public static final class DisposableEffectScope implements ScopeReceiver {
    }

    /** Runs a DisposableEffect's block when remembered and disposes its result when forgotten. */
    static final class DisposableEffectImpl implements RememberObserver {
        final Function1 effect;
        Object result;

        DisposableEffectImpl(Function1 effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            result = effect.invoke(new DisposableEffectScope());
        }

        @Override
        public void onForgotten() {
            Object r = result;
            result = null;
            if (r != null) {
                // The result type has several names in the app; each has dispose().
                try {
                    r.getClass().getMethod("dispose").invoke(r);
                } catch (java.lang.reflect.InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    throw new IllegalStateException(cause);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("A DisposableEffect must end with onDispose", e);
                }
            }
        }

        @Override
        public void onAbandoned() {
        }
    }

    /** A composition's coroutine scope that is its own canceller: cancelled when the slot remembering it leaves. */
    static final class CompositionScope extends xj0 implements RememberObserver {
        CompositionScope(CoroutineContext context) {
            super(context);
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            CoroutineScopeKt.cancel(this, new LeftCompositionCancellationException());
        }

        @Override
        public void onAbandoned() {
            onForgotten();
        }
    }

    private static void remembered(Composer composer, boolean changed, Function0 make) {
        composer.startReplaceGroup(EFFECT_KEY);
        Object old = composer.rememberedValue();
        if (changed || old == Composer.EMPTY) {
            composer.updateRememberedValue(make.invoke());
        }
        composer.endReplaceGroup();
    }

    /** LaunchedEffect(key1, block): the block runs when it enters the composition and again when the key changes. */
    public static void k(Function2 block, Composer composer, Object key1) {
        CoroutineContext context = composer.getApplyCoroutineContext();
        boolean changed = composer.changed(key1);
        remembered(composer, changed, () -> new LaunchedEffectImpl(context, block));
    }

    public static void l(Object key1, Object key2, Function2 block, Composer composer) {
        CoroutineContext context = composer.getApplyCoroutineContext();
        boolean changed = composer.changed(key1) | composer.changed(key2);
        remembered(composer, changed, () -> new LaunchedEffectImpl(context, block));
    }

    public static void m(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        CoroutineContext context = composer.getApplyCoroutineContext();
        boolean changed = composer.changed(key1) | composer.changed(key2) | composer.changed(key3);
        remembered(composer, changed, () -> new LaunchedEffectImpl(context, block));
    }

    public static void n(Object[] keys, Function2 block, Composer composer) {
        CoroutineContext context = composer.getApplyCoroutineContext();
        boolean changed = false;
        for (Object key : keys) {
            changed |= composer.changed(key);
        }
        remembered(composer, changed, () -> new LaunchedEffectImpl(context, block));
    }

    /** DisposableEffect(key1, effect). */
    public static void f(Object key1, Function1 effect, Composer composer) {
        boolean changed = composer.changed(key1);
        remembered(composer, changed, () -> new DisposableEffectImpl(effect));
    }

    public static void g(Object key1, Object key2, Function1 effect, Composer composer) {
        boolean changed = composer.changed(key1) | composer.changed(key2);
        remembered(composer, changed, () -> new DisposableEffectImpl(effect));
    }

    public static void h(Object key1, Object key2, Object key3, Function1 effect, Composer composer) {
        boolean changed = composer.changed(key1) | composer.changed(key2) | composer.changed(key3);
        remembered(composer, changed, () -> new DisposableEffectImpl(effect));
    }

    /** SideEffect: runs after each composition that applies. */
    public static void H(Function0 effect, Composer composer) {
        composer.recordSideEffect(effect);
    }

    /**
     * rememberCoroutineScope's inlined body without its remember (createCompositionCoroutineScope and its canceller in
     * one): a new scope in the composition's effect context, which the caller remembers in a slot of its own and which is
     * cancelled when that slot leaves the composition.
     */
    public static ContextScope U(Composer composer) {
        CoroutineContext context = composer.getApplyCoroutineContext();
        Job parent = (Job) context.get(Job.Key);
        return new CompositionScope(context.plus(JobKt.Job(parent)));
    }

    /** rememberCoroutineScope for callers that keep no slot for it: U's scope remembered in a group of its own. */
    public static ContextScope rememberScope(Composer composer) {
        composer.startReplaceGroup(EFFECT_KEY + 1);
        Object scope = composer.rememberedValue();
        if (!(scope instanceof CompositionScope)) {
            scope = U(composer);
            composer.updateRememberedValue(scope);
        }
        composer.endReplaceGroup();
        return (ContextScope) scope;
    }

    // ---- padding ----

    /** The padding modifier's element: its node pads the content by the values. */
    static final class PaddingValuesElement extends y34 {
        final cl4 values;

        PaddingValuesElement(cl4 values) {
            this.values = values;
        }

        @Override
        public s34 f() {
            PaddingNode node = new PaddingNode();
            node.paddingValues = values;
            return node;
        }

        @Override
        public void h(s34 node) {
            ((PaddingNode) node).paddingValues = values;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof PaddingValuesElement && ((PaddingValuesElement) o).values.equals(values);
        }

        @Override
        public int hashCode() {
            return values.hashCode();
        }

        @Override
        public String toString() {
            return "padding(" + values + ")";
        }
    }

    /** Padding by the values. */
    public static t34 i0(t34 modifier, cl4 values) {
        return modifier.d(new PaddingValuesElement(values));
    }

    public static t34 m0(t34 modifier, float start, float top, float end, float bottom) {
        return i0(modifier, new cl4(start, top, end, bottom));
    }

    /** Padding with defaults (0) for the sides whose mask bit is set (start 1, top 2, end 4, bottom 8). */
    public static t34 n0(t34 modifier, float start, float top, float end, float bottom, int mask) {
        return m0(modifier, (mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top, (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom);
    }

    public static t34 k0(t34 modifier, float horizontal, float vertical) {
        return m0(modifier, horizontal, vertical, horizontal, vertical);
    }

    /** Horizontal and vertical padding with defaults (0) for horizontal (mask bit 1) and vertical (bit 2). */
    public static t34 l0(t34 modifier, float horizontal, float vertical, int mask) {
        return k0(modifier, (mask & 1) != 0 ? 0f : horizontal, (mask & 2) != 0 ? 0f : vertical);
    }

    public static t34 j0(t34 modifier, float all) {
        return m0(modifier, all, all, all, all);
    }

    /** PaddingValues(horizontal, vertical). */
    public static cl4 w(float horizontal, float vertical) {
        return new cl4(horizontal, vertical, horizontal, vertical);
    }

    // ---- numbers ----

    /** Rounds to the nearest int (half up); NaN cannot be rounded. */
    public static int t0(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    public static int s0(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return value > Integer.MAX_VALUE ? Integer.MAX_VALUE : value < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) Math.round(value);
    }

    public static long u0(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    // ---- checks ----

    /** Checks that fromIndex..toIndex is a range of a list of the size. */
    public static void checkRange(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /** Closes the resource at the end of a use block, keeping the block's failure as the one thrown. */
    public static void R(Closeable resource, Throwable cause) {
        if (resource == null) {
            return;
        }
        if (cause == null) {
            try {
                resource.close();
            } catch (java.io.IOException e) {
                kv3.<RuntimeException>rethrow(e);
            }
            return;
        }
        try {
            resource.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }

    /** The view model's coroutine scope (viewModelScope), under the app's scope name. */
    public static xj0 e0(androidx.lifecycle.ViewModel viewModel) {
        // The scope is the one the served viewModelScope makes, but with its supervisor job an own one (oi6), which
        // passes for every name the app gives a job; made on the first call, it is closed with the view model.
        if (viewModel.getCloseable(VIEW_MODEL_SCOPE_KEY) == null) {
            kotlin.coroutines.CoroutineContext served = androidx.lifecycle.viewmodel.internal.CloseableCoroutineScopeKt
                    .createViewModelScope().getCoroutineContext();
            viewModel.addCloseable(VIEW_MODEL_SCOPE_KEY, new androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope(
                    served.minusKey(kotlinx.coroutines.Job.Key).plus(new oi6(null))));
        }
        return new xj0(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel).getCoroutineContext());
    }

    private static final String VIEW_MODEL_SCOPE_KEY = "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY";

    /** joinAll(jobs) for a compiled body that hands its own continuation (typed Object so that Kotlin callers see no suspend function). */
    public static Object f0(java.util.Collection jobs, Object continuation) {
        return kotlinx.coroutines.AwaitKt.joinAll(jobs, (kotlin.coroutines.Continuation) continuation);
    }

    /** Compose's DepthSortedSet comparator: shallower layout nodes first, then by identity. */
    public static final gf2 l = (a, b) -> {
        int byDepth = Integer.compare(((u93) a).depth, ((u93) b).depth);
        return byDepth != 0 ? byDepth : Integer.compare(System.identityHashCode(a), System.identityHashCode(b));
    };

    /** The app's icon (ComposeHelpers2.AppIcon) with no description: icon, modifier and tint. */
    public static void a(MaterialIcon icon, androidx.compose.ui.Modifier modifier, long tint, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ComposeHelpers2.StyledText(icon, modifier, null, tint, composer, changed, 4);
    }

    /** Media3's Ac3Util.parseAc3SyncframeSize, merged here: the size of the AC-3 or E-AC-3 sync frame whose header starts header, or -1. */
    public static int p0(byte[] header) {
        return MediaUtils.frameSizeFromHeader(header);
    }

    /** Media3's Ac3Util.parseAc3SyncframeInfo, merged here. */
    public static SyncFrameInfo o0(BitArray data) {
        return MediaUtils.parseAudioHeader(data);
    }

    /** A dialog's body (DialogLayout.body) under the merged name F: content in a column with modifier, scrolling with scrollState when given. */
    public static void F(androidx.compose.ui.Modifier modifier, Object scrollState, kotlin.jvm.functions.Function3 content, Composer composer, int changed, int defaults) {
        DialogLayout.body(modifier, scrollState, content, composer, changed, defaults);
    }

    /** A dialog's button row (DialogLayout.buttons) under the merged name D. */
    public static void D(kotlin.jvm.functions.Function3 content, Composer composer, int changed) {
        DialogLayout.buttons(content, composer, changed);
    }
}
