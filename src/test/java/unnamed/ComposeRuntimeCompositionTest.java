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
        composer.startRestartGroup(5);
        other.getValue();
        if ((Boolean) shown.getValue()) {
            composer.startReplaceGroup(7);
            Object effect = composer.rememberedValue();
            if (effect == ComposerEmptyValue.EMPTY) {
                effect = new LifecycleResourceHolder((Callback) scope -> {
                    log.add("start");
                    return (DisposeHandle) () -> log.add("dispose");
                });
                composer.updateRememberedValue(effect);
            }
            composer.endReplaceGroup();
        }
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
        assertEquals("[start]", log.toString());
        // recomposing for another state keeps the remembered effect
        other.setValue(1);
        ShadowLooper.idleMainLooper();
        assertEquals("[start]", log.toString());
        shown.setValue(false);
        ShadowLooper.idleMainLooper();
        assertEquals("[start, dispose]", log.toString());
        shown.setValue(true);
        ShadowLooper.idleMainLooper();
        composition.dispose();
        assertEquals("[start, dispose, start, dispose]", log.toString());
    }
}
