/*
 * Runs small composables written by hand in the shape compiled Compose code takes: restart groups,
 * replace groups, remembered slots and updateScope calls. They run inside a CompositionCore whose
 * applier ignores nodes. Each test composes once, then changes a SnapshotMutableState and idles
 * the Robolectric main looper so the scheduled recomposition runs. The shared log list then shows
 * which scopes ran again, which remembered effects started or were disposed, and which children
 * skipped.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.compose.runtime.AbstractApplier;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Compositions of the runtime core running the first commit's composable pieces. */
@RunWith(RobolectricTestRunner.class)
public class ComposeRuntimeCompositionTest {
    /**
     * These composables emit no nodes, so every applier operation is a no-op over a plain Object
     * root.
     */
    static final class NoNodes extends AbstractApplier<Object> {
        NoNodes() {
            super(new Object());
        }

        @Override public void insertTopDown(int index, Object instance) { }
        @Override public void insertBottomUp(int index, Object instance) { }
        @Override public void remove(int index, int count) { }
        @Override public void move(int from, int to, int count) { }
        @Override protected void onClear() { }
    }

    /** A composable as the app's code writes it: a restart group holding a remembered disposable effect while shown is true. */
    static void effectWhileShown(Composer composer, int changed, SnapshotMutableState shown, SnapshotMutableState other, List<String> log) {
        // Group keys such as 5 identify this group in the slot table, and each start must be
        // matched by its end so the table stays balanced.
        composer.startRestartGroup(5);
        // The value is ignored, but the read ties this restart scope to other, so writing other
        // recomposes the whole function.
        other.getValue();
        if ((Boolean) shown.getValue()) {
            composer.startReplaceGroup(7);
            // rememberedValue gives EMPTY only the first time this group is composed. The holder
            // is made then, and later passes get the same object, so the effect does not restart.
            Object effect = composer.rememberedValue();
            if (effect == ComposerEmptyValue.EMPTY) {
                // The callback logs "start" and returns a handle that logs "dispose". The test
                // sees "start" when the holder is first remembered and "dispose" when it leaves
                // the composition.
                effect = new LifecycleResourceHolder((Callback) scope -> {
                    log.add("start");
                    return (DisposeHandle) () -> log.add("dispose");
                });
                composer.updateRememberedValue(effect);
            }
            // Once shown is false the replace group is not entered, so the remembered holder drops
            // out and its dispose handle runs.
            composer.endReplaceGroup();
        }
        // endRestartGroup gives null when nothing read in the group can invalidate it. Otherwise
        // the lambda passed to updateScope is what recomposition calls to rerun only this
        // function.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, ch) -> {
                effectWhileShown((Composer) c, changed | 1, shown, other, log);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    @Test
    public void disposableEffectRunsWhileItsGroupStays() {
        List<String> log = new ArrayList<>();
        SnapshotMutableState shown = new SnapshotMutableState(true, Clock.STRUCTURAL);
        SnapshotMutableState other = new SnapshotMutableState(0, Clock.STRUCTURAL);
        CompositionCore composition = new CompositionCore(new NoNodes());
        composition.setContent((c, changed) -> {
            effectWhileShown((Composer) c, 0, shown, other, log);
            return kotlin.Unit.INSTANCE;
        });
        // setContent composes at once, so "start" is logged before any looper idle.
        assertEquals("[start]", log.toString());
        // recomposing for another state keeps the remembered effect
        other.setValue(1);
        // Idling the main looper lets the recomposition scheduled by the state write run.
        ShadowLooper.idleMainLooper();
        assertEquals("[start]", log.toString());
        shown.setValue(false);
        ShadowLooper.idleMainLooper();
        assertEquals("[start, dispose]", log.toString());
        shown.setValue(true);
        // Showing again remembers a new holder, the second "start"; disposing the composition then
        // disposes it, the second "dispose".
        ShadowLooper.idleMainLooper();
        composition.dispose();
        assertEquals("[start, dispose, start, dispose]", log.toString());
    }

    /** A composable calling two composable lambdas, as compiled code calls them: by their invoke methods. */
    static void callsLambdas(Composer composer, int changed, ComposableLambdaImpl none, ComposableLambdaImpl one, List<String> log) {
        composer.startRestartGroup(11);
        log.add("outer");
        // Both calls go through the lambdas' invoke methods: none takes the changed flags and the
        // composer, and one takes its argument "p" before them.
        none.invoke(0, composer);
        one.invokeWithSlot("p", composer, 0);
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, ch) -> {
                callsLambdas((Composer) c, changed | 1, none, one, log);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    @Test
    public void lambdaReadingAStateRestartsAlone() {
        List<String> log = new ArrayList<>();
        SnapshotMutableState text = new SnapshotMutableState("a", Clock.STRUCTURAL);
        // Keys 21 and 22 give each lambda its own group; the test below shows each call keeps a
        // restart scope of its own.
        ComposableLambdaImpl none = new ComposableLambdaImpl(21, true, (SuspendFunction2) (c, changed) -> {
            log.add("none " + text.getValue());
            return kotlin.Unit.INSTANCE;
        });
        ComposableLambdaImpl one = new ComposableLambdaImpl(22, true, (TriFunction) (p, c, changed) -> {
            log.add("one " + p + " " + text.getValue());
            return kotlin.Unit.INSTANCE;
        });
        CompositionCore composition = new CompositionCore(new NoNodes());
        composition.setContent((c, changed) -> {
            callsLambdas((Composer) c, 0, none, one, log);
            return kotlin.Unit.INSTANCE;
        });
        assertEquals("[outer, none a, one p a]", log.toString());
        // Clearing the log leaves only what the recomposition runs.
        log.clear();
        text.setValue("b");
        ShadowLooper.idleMainLooper();
        // each lambda's own restart block ran it again, with its argument; the caller did not run
        assertEquals("[none b, one p b]", log.toString());
    }

    /** A child that skips when its lambda is the same, else runs it. */
    static void child(Composer composer, int changed, ComposableLambdaImpl content) {
        composer.startRestartGroup(31);
        // changed(content) adds 4 when the lambda differs from the one stored last time and 2 when
        // it is the same. On a later pass with changed 0 and the same lambda, dirty is 2, so
        // (dirty & 3) != 2 is false.
        int dirty = changed | (composer.changed(content) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            content.invoke(0, composer);
        } else {
            // Skipping keeps the group's earlier output without running content.
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, ch) -> {
                // A rerun from the scope passes changed with bit 1 set, so dirty & 1 given to
                // shouldExecute is 1.
                child((Composer) c, changed | 1, content);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    static void parent(Composer composer, int changed, SnapshotMutableState version, List<String> log) {
        composer.startRestartGroup(32);
        Object v = version.getValue();
        // Each pass builds a new block capturing the current v. The test shows that the returned
        // lambda counts as unchanged for the children, yet the new block runs in each scope that
        // had invoked it.
        ComposableLambdaImpl content = CommonUtilsKt.rememberFlowState(33, (SuspendFunction2) (c, ch) -> {
            log.add("content " + v);
            return kotlin.Unit.INSTANCE;
        }, composer);
        // Replace groups 34 and 35 give the two child calls separate positions, so each keeps its
        // own restart scope and remembered lambda.
        composer.startReplaceGroup(34);
        child(composer, 0, content);
        composer.endReplaceGroup();
        composer.startReplaceGroup(35);
        child(composer, 0, content);
        composer.endReplaceGroup();
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, ch) -> {
                parent((Composer) c, changed | 1, version, log);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    @Test
    public void newBlockRunsAgainWhereverTheLambdaRan() {
        List<String> log = new ArrayList<>();
        SnapshotMutableState version = new SnapshotMutableState(1, Clock.STRUCTURAL);
        CompositionCore composition = new CompositionCore(new NoNodes());
        composition.setContent((c, changed) -> {
            parent((Composer) c, 0, version, log);
            return kotlin.Unit.INSTANCE;
        });
        // Both children run content on first composition.
        assertEquals("[content 1, content 1]", log.toString());
        log.clear();
        version.setValue(2);
        ShadowLooper.idleMainLooper();
        // the children skip (same lambda), but both scopes that ran it were recorded and run the new block
        assertEquals("[content 2, content 2]", log.toString());
    }
}
