// Stands in for Compose's Transition: follows its transition state (a) from the current state to the target state (d); ScrollSource is the class every transition is made as.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.ArrayList;

public abstract class bz6 {
    public final StepAnimator a;
    /** The state the transition goes to. */
    public final MutableState d;
    /** Whether a seek holds the transition between its states (isSeeking). */
    public boolean pending;
    /** When the running transition started, or Long.MIN_VALUE while it does not run. */
    public long startTimeNanos = Long.MIN_VALUE;
    public long playTimeNanos;
    /** What takes the initial values of a seek again when they change (the transition's animations). */
    public final ArrayList<Runnable> initialValueListeners = new ArrayList<>();

    protected bz6(StepAnimator state) {
        this.a = state;
        this.d = SnapshotStateKt.mutableStateOf(state.d(), SnapshotStateKt.structuralEqualityPolicy());
    }

    /** The segment the transition is in: from the current state to the target. */
    public final PairMatcher f() {
        Object initial = a.d();
        Object target = d.getValue();
        return new PairMatcher() {
            @Override
            public Object getFirst() {
                return initial;
            }

            @Override
            public Object getSecond() {
                return target;
            }
        };
    }

    public final boolean isRunning() {
        return startTimeNanos != Long.MIN_VALUE;
    }

    /** Ends the transition: it stands at its target and no longer runs (onTransitionEnd). */
    public final void j() {
        startTimeNanos = Long.MIN_VALUE;
        a.currentState.setValue(d.getValue());
        playTimeNanos = 0L;
        a.running = false;
    }

    /** Has the transition's animations take the seek's initial values again (updateInitialValues). */
    public final void notifyScroll() {
        for (Runnable listener : new ArrayList<>(initialValueListeners)) {
            listener.run();
        }
    }
}
