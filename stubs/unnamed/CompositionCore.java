// Stands in for Compose's CompositionImpl and Recomposer: a composition of the compact runtime core, recomposed on the main looper when a state it read changes.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RememberObserver;
import androidx.compose.runtime.snapshots.Snapshot;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public class CompositionCore implements cu0, iu0 {
    static final ArrayList<CompositionCore> active = new ArrayList<>();
    static Handler handler;
    /** The pass recomposeAll, as posted to the main looper (one at a time: schedule asks the queue whether it waits there). */
    static final Runnable RECOMPOSE = CompositionCore::recomposeAll;
    static CoroutineContext effects;

    public final ComposerImpl composer;
    public final Applier applier;
    final Context parent;
    final LinkedHashSet<ScopeUpdate> invalid = new LinkedHashSet<>();
    /** Remembered values that observe it: the real RememberObserver or the app's own (PlayerCallbacks). */
    final ArrayList<Object> rememberQueue = new ArrayList<>();
    final ArrayList<Object> forgetQueue = new ArrayList<>();
    final ArrayList<Function0> sideEffects = new ArrayList<>();
    final IdentityHashMap<Object, HashSet<ScopeUpdate>> observed = new IdentityHashMap<>();
    final kotlin.jvm.functions.Function1 readObserver;
    Function2 content;
    boolean disposed;
    boolean composing;

    public CompositionCore(Applier applier, Context parent) {
        this.applier = applier;
        this.parent = parent;
        this.readObserver = value -> {
            onRead(value);
            return kotlin.Unit.INSTANCE;
        };
        this.composer = new ComposerImpl(this, applier);
        start();
        active.add(this);
    }

    public CompositionCore(Applier applier) {
        this(applier, null);
    }

    private void onRead(Object value) {
        ScopeUpdate s = composer.currentScope();
        if (s != null) {
            observe(value, s);
        }
    }

    private void observe(Object value, ScopeUpdate s) {
        observed.computeIfAbsent(value, k -> new HashSet<>()).add(s);
        if (value instanceof androidx.compose.runtime.DerivedState) {
            ((androidx.compose.runtime.DerivedState) value).getCurrentRecord().getDependencies().forEachKey(dep -> {
                observed.computeIfAbsent(dep, k -> new HashSet<>()).add(s);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    PersistentSetMap parentLocals() {
        return parent != null ? parent.locals : PersistentSetMap.EMPTY;
    }

    long parentKeyHash() {
        return parent != null ? parent.keyHash : 0L;
    }

    /** Sets the content and composes it now. */
    public void setContent(Function2 content) {
        if (disposed) {
            throw new IllegalStateException("The composition is disposed");
        }
        this.content = content;
        pass(() -> composer.composeRoot(content));
    }

    /** cu0's name for setContent. */
    @Override
    public void b(hi2 content) {
        setContent(content);
    }

    /** cu0's name for dispose. */
    @Override
    public void a() {
        dispose();
    }

    /** iu0's name for dispose. */
    @Override
    public void p() {
        dispose();
    }

    public boolean isDisposed() {
        return disposed;
    }

    public boolean hasInvalidations() {
        return !invalid.isEmpty();
    }

    /** Removes every node and forgets every remembered value. */
    public void dispose() {
        if (disposed) {
            return;
        }
        disposed = true;
        active.remove(this);
        applier.onBeginChanges();
        composer.disposeAll();
        applier.clear();
        applier.onEndChanges();
        invalid.clear();
        observed.clear();
        dispatch();
    }

    final void invalidate(ScopeUpdate s) {
        invalidate(s, false);
    }

    /**
     * Marks s to compose again; the scope composing now is skipped when it asks this of itself, not when a state it read
     * changed (a derived state read in it sends the snapshot's changes mid-pass): it composes again after the pass, as
     * Compose defers it, since its reads of the state are dropped here and it would never hear of the state again.
     */
    final void invalidate(ScopeUpdate s, boolean changed) {
        if (disposed || !s.isValid()) {
            return;
        }
        if (!changed && composing && composer.currentScope() == s) {
            return;
        }
        invalid.add(s);
        schedule();
    }

    private void pass(Runnable body) {
        composing = true;
        applier.onBeginChanges();
        try {
            Snapshot.Companion.observe(readObserver, null, () -> {
                body.run();
                return kotlin.Unit.INSTANCE;
            });
        } finally {
            composing = false;
            applier.onEndChanges();
        }
        // States made during the pass count as initialized: later writes to them are reported.
        Snapshot.Companion.notifyObjectsInitialized();
        dispatch();
    }

    /** Recomposes the invalid scopes in composition order (so an enclosing scope comes before those inside it). */
    public void recompose() {
        while (!invalid.isEmpty() && !disposed) {
            ScopeUpdate next = null;
            for (ScopeUpdate s : invalid) {
                if (next == null || comesBefore(s.group, next.group)) {
                    next = s;
                }
            }
            invalid.remove(next);
            if (!next.isValid()) {
                continue;
            }
            ScopeUpdate target = next;
            Composer.Group g = next.group;
            while (target.restartFunction() == null) {
                g = g.parent;
                while (g != null && g.scope == null) {
                    g = g.parent;
                }
                target = g == null ? null : g.scope;
                if (target == null) {
                    break;
                }
            }
            if (target == null) {
                invalid.clear();
                pass(() -> composer.composeRoot(content));
                return;
            }
            ScopeUpdate run = target;
            invalid.remove(run);
            pass(() -> composer.recompose(run));
        }
    }

    /** Whether group a starts before group b in the composition. */
    static boolean comesBefore(Composer.Group a, Composer.Group b) {
        ArrayList<Composer.Group> pathA = path(a);
        ArrayList<Composer.Group> pathB = path(b);
        for (int i = 1; i < Math.min(pathA.size(), pathB.size()); i++) {
            Composer.Group x = pathA.get(i);
            Composer.Group y = pathB.get(i);
            if (x != y) {
                ArrayList<Composer.Group> siblings = x.parent.children;
                return siblings.indexOf(x) < siblings.indexOf(y);
            }
        }
        return pathA.size() < pathB.size();
    }

    private static ArrayList<Composer.Group> path(Composer.Group g) {
        ArrayList<Composer.Group> path = new ArrayList<>();
        for (Composer.Group x = g; x != null; x = x.parent) {
            path.add(0, x);
        }
        return path;
    }

    private void dispatch() {
        if (!forgetQueue.isEmpty()) {
            ArrayList<Object> list = new ArrayList<>(forgetQueue);
            forgetQueue.clear();
            for (int i = list.size() - 1; i >= 0; i--) {
                Object o = list.get(i);
                if (o instanceof RememberObserver) {
                    ((RememberObserver) o).onForgotten();
                } else {
                    ((PlayerCallbacks) o).onStop();
                }
            }
        }
        if (!rememberQueue.isEmpty()) {
            ArrayList<Object> list = new ArrayList<>(rememberQueue);
            rememberQueue.clear();
            for (Object o : list) {
                if (o instanceof RememberObserver) {
                    ((RememberObserver) o).onRemembered();
                } else {
                    ((PlayerCallbacks) o).onRelease();
                }
            }
        }
        if (!sideEffects.isEmpty()) {
            ArrayList<Function0> list = new ArrayList<>(sideEffects);
            sideEffects.clear();
            for (Function0 f : list) {
                f.invoke();
            }
        }
    }

    /** Whether a remembered value is told when it is remembered and forgotten. */
    static boolean observesRemembering(Object value) {
        return value instanceof RememberObserver || value instanceof PlayerCallbacks;
    }

    /** Tells a value remembered and forgotten in one pass that it never took effect (PlayerCallbacks.onStart is onAbandoned). */
    static void abandoned(Object value) {
        if (value instanceof RememberObserver) {
            ((RememberObserver) value).onAbandoned();
        } else {
            ((PlayerCallbacks) value).onStart();
        }
    }

    CoroutineContext effectContext() {
        return parent != null && parent.window != null ? effects.plus(parent.window) : effects;
    }

    /** A root context for the compositions of one window, whose effects also get the given context (a duration scale, a job). */
    public static Context windowContext(CoroutineContext window) {
        start();
        return new Context(null, PersistentSetMap.EMPTY, 0L, window);
    }

    private static void start() {
        if (handler != null) {
            return;
        }
        handler = new Handler(Looper.getMainLooper());
        effects = Dispatchers.getMain().plus(FrameClock.INSTANCE).plus(SupervisorKt.SupervisorJob(null));
        Snapshot.Companion.registerApplyObserver((changed, snapshot) -> {
            for (CompositionCore c : new ArrayList<>(active)) {
                for (Object o : changed) {
                    HashSet<ScopeUpdate> scopes = c.observed.remove(o);
                    if (scopes != null) {
                        for (ScopeUpdate s : scopes) {
                            c.invalidate(s, true);
                        }
                    }
                }
            }
            return kotlin.Unit.INSTANCE;
        });
        Snapshot.Companion.registerGlobalWriteObserver(o -> {
            schedule();
            return kotlin.Unit.INSTANCE;
        });
    }

    static void schedule() {
        // The queue itself says whether a pass waits: a flag of ours would outlive a cleared queue (Robolectric clears
        // the main looper's between tests), and no pass would ever be posted again.
        if (!handler.hasCallbacks(RECOMPOSE)) {
            handler.post(RECOMPOSE);
        }
    }

    /** Sends the pending state changes, then recomposes every composition that they invalidated. */
    public static void recomposeAll() {
        Snapshot.Companion.sendApplyNotifications();
        for (CompositionCore c : new ArrayList<>(active)) {
            c.recompose();
        }
    }

    /** Stands in for CompositionContext: where a child composition takes its locals from. */
    public static final class Context extends androidx.compose.runtime.CompositionContext {
        final CompositionCore owner;
        final PersistentSetMap locals;
        final long keyHash;
        /** What the effects of the window's compositions get besides the shared context, or null. */
        final CoroutineContext window;

        Context(CompositionCore owner, PersistentSetMap locals, long keyHash) {
            this(owner, locals, keyHash, owner != null && owner.parent != null ? owner.parent.window : null);
        }

        Context(CompositionCore owner, PersistentSetMap locals, long keyHash, CoroutineContext window) {
            this.owner = owner;
            this.locals = locals;
            this.keyHash = keyHash;
            this.window = window;
        }

        @Override public long getCompositeKeyHashCode$runtime() { return keyHash; }
        @Override public boolean getCollectingParameterInformation$runtime() { return false; }
        @Override public boolean getCollectingSourceInformation$runtime() { return false; }
        @Override public boolean getCollectingCallByInformation$runtime() { return false; }
        @Override public boolean getStackTraceEnabled$runtime() { return false; }
        @Override public CoroutineContext getEffectCoroutineContext() { return window != null ? effects.plus(window) : effects; }
        @Override public CoroutineContext getRecomposeCoroutineContext$runtime() { return effects; }
        @Override public androidx.compose.runtime.Composition getComposition$runtime() { throw new UnsupportedOperationException(); }
        @Override public void composeInitial$runtime(androidx.compose.runtime.ControlledComposition c, Function2 content) { throw new UnsupportedOperationException(); }
        @Override public androidx.collection.ScatterSet composeInitialPaused$runtime(androidx.compose.runtime.ControlledComposition c, androidx.compose.runtime.ShouldPauseCallback p, Function2 content) { throw new UnsupportedOperationException(); }
        @Override public androidx.collection.ScatterSet recomposePaused$runtime(androidx.compose.runtime.ControlledComposition c, androidx.compose.runtime.ShouldPauseCallback p, androidx.collection.ScatterSet s) { throw new UnsupportedOperationException(); }
        @Override public void reportPausedScope$runtime(androidx.compose.runtime.RecomposeScopeImpl s) { }
        @Override public void invalidate$runtime(androidx.compose.runtime.ControlledComposition c) { }
        @Override public void invalidateScope$runtime(androidx.compose.runtime.RecomposeScopeImpl s) { }
        @Override public void registerComposition$runtime(androidx.compose.runtime.ControlledComposition c) { }
        @Override public void unregisterComposition$runtime(androidx.compose.runtime.ControlledComposition c) { }
        @Override public void insertMovableContent$runtime(androidx.compose.runtime.MovableContentStateReference r) { throw new UnsupportedOperationException(); }
        @Override public void deletedMovableContent$runtime(androidx.compose.runtime.MovableContentStateReference r) { throw new UnsupportedOperationException(); }
        @Override public void movableContentStateReleased$runtime(androidx.compose.runtime.MovableContentStateReference r, androidx.compose.runtime.MovableContentState s, Applier a) { throw new UnsupportedOperationException(); }
        @Override public void reportRemovedComposition$runtime(androidx.compose.runtime.ControlledComposition c) { }
        @Override public androidx.compose.runtime.CancellationHandle scheduleFrameEndCallback(Function0 action) {
            owner.sideEffects.add(action);
            return () -> owner.sideEffects.remove(action);
        }
    }
}
